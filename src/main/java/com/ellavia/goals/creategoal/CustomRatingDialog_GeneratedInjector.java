package com.ellavia.goals.creategoal;

/** Generated entry point for a Hilt fragment. */
public interface CustomRatingDialog_GeneratedInjector {
  /**
   * The object from Hilt_CustomRatingDialog.generatedComponent() is cast to this type and called
   * at most once.
   */
  void injectCustomRatingDialog();
}
