/*
 * Declares the injection callback Hilt_SkillsPostDialog invokes once during attach.
 */
package com.ellavia.profile.skills;

public interface SkillsPostDialog_GeneratedInjector {
  void injectSkillsPostDialog();
}
