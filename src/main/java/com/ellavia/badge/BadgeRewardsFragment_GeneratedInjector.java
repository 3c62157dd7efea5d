/*
 * Injection entry point; Hilt_BadgeRewardsFragment casts its component to it and calls it on first
 * attach.
 */
package com.ellavia.badge;

public interface BadgeRewardsFragment_GeneratedInjector {
  void injectFragment();
}
