/*
 * Interface declaring a single no-argument, no-result method, injectInboxExpenseFragment.
 */
package com.ellavia.expense.expense.inbox;

public interface InboxExpenseFragment_GeneratedInjector {
    void injectInboxExpenseFragment();
}
