/*
 * Declares one no-argument, void method, injectAmountFragment, for implementing classes.
 */
package com.ellavia.expense.expense.report;

public interface AmountFragment_GeneratedInjector {
  void injectAmountFragment();
}
