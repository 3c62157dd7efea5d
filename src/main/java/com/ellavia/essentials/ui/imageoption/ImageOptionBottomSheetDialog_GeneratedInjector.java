package com.ellavia.essentials.ui.imageoption;

/**
 * The object generatedComponent() returns is cast to this, and one call injects the dialog.
 */
public interface ImageOptionBottomSheetDialog_GeneratedInjector {
  void injectImageOptionBottomSheetDialog();
}
