package com.ellavia.essentials.ui.fullimageview;

/**
 * The object generatedComponent() returns is cast to this, and one call injects the dialog.
 */
public interface FullImageViewDialog_GeneratedInjector {
  void injectFullImageViewDialog();
}
