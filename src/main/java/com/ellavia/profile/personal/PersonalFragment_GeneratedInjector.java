package com.ellavia.profile.personal;

/**
 * Injector used by {@link Hilt_PersonalFragment}.
 */
public interface PersonalFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from onAttach.
   */
  void inject();
}
