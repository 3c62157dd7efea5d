/*
 * Injection entry point Hilt_CommentDialog obtains by casting its generated component on attach.
 */
package com.ellavia.tasks.action;

public interface CommentDialog_GeneratedInjector {
  void injectCommentDialog();
}
