/*
 * Declares one no-argument, void method, injectCreateExpenseFragment, for implementing classes.
 */
package com.ellavia.expense.expense.report;

public interface CreateExpenseFragment_GeneratedInjector {
  void injectCreateExpenseFragment();
}
