/*
 * Declares the no-argument hook a Hilt component uses for ConfirmPasswordFragment injection.
 */
package com.ellavia.android.forgotpass.ui;

public interface ConfirmPasswordFragment_GeneratedInjector {
  void injectConfirmPasswordFragment();
}
