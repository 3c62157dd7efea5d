package com.ellavia.timesheet;

import com.ellavia.domain.model.inbox.TaskItem;

/**
 * The router's action to the timesheet approval; it builds its action class through the public
 * constructor that takes the marker EmptyTimesheetDialogFragmentDirections$1.
 */
public class EmptyTimesheetDialogFragmentDirections {
    private EmptyTimesheetDialogFragmentDirections() {
    }

    public static EmptyTimesheetDialogFragmentDirections$ActionInboxFragmentToTimesheetApprovalFragment actionInboxFragmentToTimesheetApprovalFragment(
            TaskItem taskItem) {
        return new EmptyTimesheetDialogFragmentDirections$ActionInboxFragmentToTimesheetApprovalFragment(taskItem, null);
    }
}
