/*
 * Declares the injection call made on the logs dialog's component.
 */
package com.ellavia.workplan.workplanRequestApproval;

public interface WorkPlanActivityLogsDialog_GeneratedInjector {
    public void injectDialog();

}
