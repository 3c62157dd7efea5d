package com.ellavia.profile.otherInfo;

/**
 * Injector used by {@link Hilt_OtherInfoFragment}.
 */
public interface OtherInfoFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from onAttach.
   */
  void inject();
}
