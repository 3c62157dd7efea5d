package com.ellavia.dialog.initiative_comments;

/**
 * HILT GENERATED CODE FOR FRAGMENT
 */
public interface VelvaTixCommentFragment_GeneratedInjector {
  /**
   * Called once per fragment from onAttach, guarded by the injected flag.
   */
  void injectVelvaTixCommentFragment();
}
