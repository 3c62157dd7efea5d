/*
 * Declares the injection callback Hilt_SkillsFragment invokes once during attach.
 */
package com.ellavia.profile.skills;

public interface SkillsFragment_GeneratedInjector {
  void injectSkillsFragment();
}
