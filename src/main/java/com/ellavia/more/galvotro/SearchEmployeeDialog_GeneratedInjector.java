/*
 * Declares the single no-argument inject call for SearchEmployeeDialog.
 */
package com.ellavia.more.galvotro;

public interface SearchEmployeeDialog_GeneratedInjector {
  void injectSearchEmployeeDialog();
}
