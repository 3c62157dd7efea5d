package com.ellavia.essentials.ui.languagedialog;

/**
 * The object generatedComponent() returns is cast to this, and one call injects the dialog.
 */
public interface LanguageDialog_GeneratedInjector {
  void injectLanguageDialog();
}
