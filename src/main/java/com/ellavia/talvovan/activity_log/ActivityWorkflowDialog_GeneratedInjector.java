/*
 * Single-method injector interface that the dialog's generated component is cast to.
 */
package com.ellavia.talvovan.activity_log;

public interface ActivityWorkflowDialog_GeneratedInjector {
    void injectMembers();
}
