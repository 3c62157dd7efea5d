/*
 * Interface that onAttach casts the dialog's component to so it can trigger injection.
 */
package com.ellavia.performancereview.view_last_performance_review;

public interface ViewLastPerformanceReviewDialog_GeneratedInjector {
  void injectViewLastPerformanceReviewDialog();
}
