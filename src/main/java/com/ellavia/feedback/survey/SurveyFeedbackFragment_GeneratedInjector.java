/*
 * Injection contract with one no-argument method for the survey feedback fragment.
 */
package com.ellavia.feedback.survey;

public interface SurveyFeedbackFragment_GeneratedInjector {
  void injectSurveyFeedbackFragment();
}
