/*
 * Declares the inject method that Hilt_InitiativeFeedbackFragment calls once on attach.
 */
package com.ellavia.inbox.details.initiateFeedback;

public interface InitiativeFeedbackFragment_GeneratedInjector {
  void injectInitiativeFeedbackFragment();
}
