package com.ellavia.performance.feedback;

/**
 * The injector for a {@link FeedBackDialog}.
 */
public interface FeedBackDialog_GeneratedInjector {
  /**
   * Called at most once per instance, guarded by the injected flag in Hilt_FeedBackDialog.
   */
  void inject();
}
