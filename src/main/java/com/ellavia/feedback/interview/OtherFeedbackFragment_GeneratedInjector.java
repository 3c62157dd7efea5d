/*
 * Injection contract with one no-argument method for the other-feedback fragment.
 */
package com.ellavia.feedback.interview;

public interface OtherFeedbackFragment_GeneratedInjector {
  void injectOtherFeedbackFragment();
}
