/*
 * Injection entry point that Hilt_ConfirmationCommentDialog casts its component to and calls on
 * attach.
 */
package com.ellavia.inbox.details.confirmation;

public interface ConfirmationCommentDialog_GeneratedInjector {
  void injectConfirmationCommentDialog();
}
