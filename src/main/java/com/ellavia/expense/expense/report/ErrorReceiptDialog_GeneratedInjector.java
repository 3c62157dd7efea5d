/*
 * Interface declaring one no-argument, no-result method, injectErrorReceiptDialog.
 */
package com.ellavia.expense.expense.report;

public interface ErrorReceiptDialog_GeneratedInjector {
    void injectErrorReceiptDialog();
}
