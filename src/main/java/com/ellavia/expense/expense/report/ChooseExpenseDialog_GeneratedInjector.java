/*
 * Declares one no-argument, void method, injectChooseExpenseDialog, for implementing classes.
 */
package com.ellavia.expense.expense.report;

public interface ChooseExpenseDialog_GeneratedInjector {
  void injectChooseExpenseDialog();
}
