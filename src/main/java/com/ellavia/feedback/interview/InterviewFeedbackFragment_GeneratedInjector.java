/*
 * Injection contract with a single no-argument method for the interview feedback fragment.
 */
package com.ellavia.feedback.interview;

public interface InterviewFeedbackFragment_GeneratedInjector {
  void injectInterviewFeedbackFragment();
}
