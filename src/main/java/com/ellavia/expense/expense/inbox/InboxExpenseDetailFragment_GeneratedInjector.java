/*
 * Declares one inject method, which takes nothing and returns nothing, for implementers to
 * provide.
 */
package com.ellavia.expense.expense.inbox;

public interface InboxExpenseDetailFragment_GeneratedInjector {
  void inject();
}
