/*
 * Injection entry point Hilt_CommentListDialog casts its generated component to when attaching.
 */
package com.ellavia.tasks.action;

public interface CommentListDialog_GeneratedInjector {
  void injectCommentListDialog();
}
