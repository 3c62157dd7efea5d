/*
 * Declares the inject method that Hilt_InitiativeReviewGoalCycleFragment calls once on attach.
 */
package com.ellavia.inbox.details.soltaLor;

public interface InitiativeReviewGoalCycleFragment_GeneratedInjector {
  void injectInitiativeReviewGoalCycleFragment();
}
