/*
 * Declares the no-argument hook a Hilt component uses for ConfirmUserNameFragment injection.
 */
package com.ellavia.android.forgotpass.ui;

public interface ConfirmUserNameFragment_GeneratedInjector {
  void injectConfirmUserNameFragment();
}
