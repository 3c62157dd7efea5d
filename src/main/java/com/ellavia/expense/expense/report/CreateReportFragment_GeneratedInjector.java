/*
 * Interface declaring one no-argument, no-result method, injectCreateReportFragment.
 */
package com.ellavia.expense.expense.report;

public interface CreateReportFragment_GeneratedInjector {
    void injectCreateReportFragment();
}
