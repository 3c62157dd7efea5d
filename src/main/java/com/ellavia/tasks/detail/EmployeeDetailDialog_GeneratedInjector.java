/*
 * Declares the single no-argument call that performs injection for the employee detail dialog.
 */
package com.ellavia.tasks.detail;

public interface EmployeeDetailDialog_GeneratedInjector {
  void injectEmployeeDetailDialog();
}
