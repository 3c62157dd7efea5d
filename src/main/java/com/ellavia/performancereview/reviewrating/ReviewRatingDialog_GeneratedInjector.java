package com.ellavia.performancereview.reviewrating;

/**
 * Implemented by the object generatedComponent returns. Both onAttach overloads cast to it.
 */
public interface ReviewRatingDialog_GeneratedInjector {
  /**
   * Injects the dialog's dependencies.
   */
  void inject();
}
