/*
 * Declares the no-argument hook a Hilt component uses for EnterDigitCodeFragment injection.
 */
package com.ellavia.android.forgotpass.ui;

public interface EnterDigitCodeFragment_GeneratedInjector {
  void injectEnterDigitCodeFragment();
}
