package com.ellavia.dialog.social_pulse;

/**
 * Component entry point that injects the social pulse bottom sheet.
 */
public interface FenreTixBottomSheetDialog_GeneratedInjector {
  /**
   * Called once per bottom sheet, guarded by componentInjected in onAttach.
   */
  void inject();
}
