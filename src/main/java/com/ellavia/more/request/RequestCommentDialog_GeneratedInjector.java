/*
 * Interface with a single no-argument method, injectRequestCommentDialog, and nothing else.
 */
package com.ellavia.more.request;

public interface RequestCommentDialog_GeneratedInjector {

  void injectRequestCommentDialog();
}
