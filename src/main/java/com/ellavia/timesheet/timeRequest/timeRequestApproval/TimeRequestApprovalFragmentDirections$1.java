/*
 * Empty marker type used only as the ignored extra parameter of the ActionTimesheetActivityLogs
 * public constructor.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval;

class TimeRequestApprovalFragmentDirections$1 {}
