/*
 * Injection hook interface for SearchEmployeeLeaveDonateDialog, declaring its single no-argument
 * injection method.
 */
package com.ellavia.more.leave;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface SearchEmployeeLeaveDonateDialog_GeneratedInjector {
  void injectSearchEmployeeLeaveDonateDialog();
}
