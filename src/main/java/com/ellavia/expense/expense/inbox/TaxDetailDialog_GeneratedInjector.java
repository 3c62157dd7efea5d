/*
 * One no-argument method, injectTaxDetailDialog, for a component to implement.
 */
package com.ellavia.expense.expense.inbox;

public interface TaxDetailDialog_GeneratedInjector {
  void injectTaxDetailDialog();
}
