/*
 * Injection call made once by Hilt_NewPasswordFragment when the fragment first attaches.
 */
package com.ellavia.android.forgotpass.ui;

public interface NewPasswordFragment_GeneratedInjector {
  void injectNewPasswordFragment();
}
