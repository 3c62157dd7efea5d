package com.ellavia.badge.detail;

/**
 * Entry point used to inject {@link BadgeDetailDialog}.
 */
public interface BadgeDetailDialog_GeneratedInjector {
  /**
   * Called once per dialog instance, from onAttach, behind the injected flag.
   */
  void inject();
}
