package com.ellavia.essentials.ui.dialog;

/**
 * The object generatedComponent() returns is cast to this, and one call injects the dialog.
 */
public interface NotAvailableDialog_GeneratedInjector {
  void injectNotAvailableDialog();
}
