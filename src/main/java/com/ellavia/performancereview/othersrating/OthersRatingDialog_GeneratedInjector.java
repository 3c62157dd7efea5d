package com.ellavia.performancereview.othersrating;

/**
 * Implemented by the object generatedComponent returns. Both onAttach overloads cast to it.
 */
public interface OthersRatingDialog_GeneratedInjector {
  /**
   * Injects the dialog's dependencies.
   */
  void inject();
}
