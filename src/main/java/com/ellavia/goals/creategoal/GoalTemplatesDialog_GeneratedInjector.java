package com.ellavia.goals.creategoal;

/** Generated entry point for a Hilt fragment. */
public interface GoalTemplatesDialog_GeneratedInjector {
  /**
   * The object from Hilt_GoalTemplatesDialog.generatedComponent() is cast to this type and called
   * at most once.
   */
  void injectGoalTemplatesDialog();
}
