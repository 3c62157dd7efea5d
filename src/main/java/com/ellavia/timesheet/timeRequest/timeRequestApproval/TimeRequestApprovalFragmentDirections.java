package com.ellavia.timesheet.timeRequest.timeRequestApproval;

import com.ellavia.domain.model.inbox.TaskItem;

/**
 * The timesheet approval's action to its activity logs; it builds its action class through the
 * public constructor that takes the marker TimeRequestApprovalFragmentDirections$1.
 */
public class TimeRequestApprovalFragmentDirections {
    private TimeRequestApprovalFragmentDirections() {
    }

    public static TimeRequestApprovalFragmentDirections$ActionTimesheetActivityLogs actionTimesheetActivityLogs(TaskItem taskItem) {
        return new TimeRequestApprovalFragmentDirections$ActionTimesheetActivityLogs(taskItem, null);
    }
}
