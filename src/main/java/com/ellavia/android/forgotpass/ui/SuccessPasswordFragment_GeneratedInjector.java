/*
 * Injection call made once by Hilt_SuccessPasswordFragment when the fragment first attaches.
 */
package com.ellavia.android.forgotpass.ui;

public interface SuccessPasswordFragment_GeneratedInjector {
  void injectSuccessPasswordFragment();
}
