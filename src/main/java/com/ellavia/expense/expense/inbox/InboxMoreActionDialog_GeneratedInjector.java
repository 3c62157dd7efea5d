/*
 * Interface declaring a single no-argument, no-result method, injectInboxMoreActionDialog.
 */
package com.ellavia.expense.expense.inbox;

public interface InboxMoreActionDialog_GeneratedInjector {
    void injectInboxMoreActionDialog();
}
