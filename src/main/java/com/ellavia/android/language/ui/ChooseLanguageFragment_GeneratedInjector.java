/*
 * Injection call made once by Hilt_ChooseLanguageFragment when the fragment first attaches.
 */
package com.ellavia.android.language.ui;

public interface ChooseLanguageFragment_GeneratedInjector {
  void injectChooseLanguageFragment();
}
