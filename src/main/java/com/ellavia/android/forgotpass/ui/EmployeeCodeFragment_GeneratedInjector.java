/*
 * Declares the no-argument hook a Hilt component uses for EmployeeCodeFragment injection.
 */
package com.ellavia.android.forgotpass.ui;

public interface EmployeeCodeFragment_GeneratedInjector {
  void injectEmployeeCodeFragment();
}
