/*
 * Injection contract with one no-argument method for the skill-search dialog.
 */
package com.ellavia.feedback.interview;

public interface SearchSkillsDialog_GeneratedInjector {
  void injectSearchSkillsDialog();
}
