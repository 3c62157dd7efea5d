package com.ellavia.profile.personal;

/**
 * Injector used by {@link Hilt_ProfilePostDialog}.
 */
public interface ProfilePostDialog_GeneratedInjector {
  /**
   * Called at most once per dialog, from onAttach.
   */
  void inject();
}
