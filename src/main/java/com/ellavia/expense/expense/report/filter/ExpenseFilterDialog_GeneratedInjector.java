/*
 * Declares the one call the base dialog makes on its component when the dialog attaches.
 */
package com.ellavia.expense.expense.report.filter;

public interface ExpenseFilterDialog_GeneratedInjector {
  void injectExpenseFilterDialog();
}
