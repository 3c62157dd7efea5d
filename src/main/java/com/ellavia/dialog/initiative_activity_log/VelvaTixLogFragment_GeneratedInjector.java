package com.ellavia.dialog.initiative_activity_log;

/**
 * HILT GENERATED CODE FOR FRAGMENT
 */
public interface VelvaTixLogFragment_GeneratedInjector {
  /**
   * Called once per fragment from onAttach, guarded by the injected flag.
   */
  void injectVelvaTixLogFragment();
}
