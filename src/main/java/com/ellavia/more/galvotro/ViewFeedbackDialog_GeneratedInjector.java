/*
 * Declares the no-argument inject call that Hilt_ViewFeedbackDialog makes on first attach.
 */
package com.ellavia.more.galvotro;

public interface ViewFeedbackDialog_GeneratedInjector {
  void injectViewFeedbackDialog();
}
