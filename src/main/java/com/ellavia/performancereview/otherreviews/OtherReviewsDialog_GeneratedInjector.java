package com.ellavia.performancereview.otherreviews;

/**
 * Implemented by the object generatedComponent returns. Both onAttach overloads cast to it.
 */
public interface OtherReviewsDialog_GeneratedInjector {
  /**
   * Injects the dialog's dependencies.
   */
  void inject();
}
