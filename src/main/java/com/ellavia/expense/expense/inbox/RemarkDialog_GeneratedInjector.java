/*
 * One no-argument method, injectRemarkDialog, for a component to implement.
 */
package com.ellavia.expense.expense.inbox;

public interface RemarkDialog_GeneratedInjector {
  void injectRemarkDialog();
}
