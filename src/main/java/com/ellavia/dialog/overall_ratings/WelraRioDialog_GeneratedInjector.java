package com.ellavia.dialog.overall_ratings;

/**
 * Component entry point that injects the overall ratings dialog.
 */
public interface WelraRioDialog_GeneratedInjector {
  /**
   * Takes no arguments; a caller only needs the component cast to this interface.
   */
  void inject();
}
