/*
 * Injection hook that the activity-logs dialog's component provides, called once from its base
 * class on first attach.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval;

public interface TimesheetActivityLogsDialog_GeneratedInjector {
  void injectTimesheetActivityLogsDialog();
}
