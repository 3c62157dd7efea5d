/*
 * Injection hook that the comment dialog's component provides, called once from its base class on
 * first attach.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval;

public interface TimeRequestApprovalCommentDialog_GeneratedInjector {
  void injectTimeRequestApprovalCommentDialog();
}
