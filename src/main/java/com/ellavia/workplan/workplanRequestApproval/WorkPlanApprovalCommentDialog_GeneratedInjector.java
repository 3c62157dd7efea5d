/*
 * Declares the injection call made on the comment dialog's component.
 */
package com.ellavia.workplan.workplanRequestApproval;

public interface WorkPlanApprovalCommentDialog_GeneratedInjector {
    public void injectCommentDialog();

}
