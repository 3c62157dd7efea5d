/*
 * Interface that the Hilt base for ContinuousFeedbackDialog casts its generated component to, so
 * it can run injection.
 */
package com.ellavia.tasks.post;

public interface ContinuousFeedbackDialog_GeneratedInjector {
  void injectContinuousFeedbackDialog();
}
