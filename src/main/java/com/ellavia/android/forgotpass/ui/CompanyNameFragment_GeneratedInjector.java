/*
 * Declares the no-argument hook a Hilt component uses for CompanyNameFragment injection.
 */
package com.ellavia.android.forgotpass.ui;

public interface CompanyNameFragment_GeneratedInjector {
  void injectCompanyNameFragment();
}
