package com.ellavia.profile.otherInfo;

/**
 * Injector used by {@link Hilt_OtherInfoDialog}.
 */
public interface OtherInfoDialog_GeneratedInjector {
  /**
   * Called at most once per dialog, from onAttach.
   */
  void inject();
}
