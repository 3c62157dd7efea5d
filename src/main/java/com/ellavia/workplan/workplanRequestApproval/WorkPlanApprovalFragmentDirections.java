package com.ellavia.workplan.workplanRequestApproval;

import com.ellavia.domain.model.inbox.TaskItem;

/**
 * The actions of the work plan approval; each builds its WorkPlanApprovalFragmentDirections$Action*
 * class through the public constructor that takes the marker WorkPlanApprovalFragmentDirections$1.
 */
public class WorkPlanApprovalFragmentDirections {
    private WorkPlanApprovalFragmentDirections() {
    }

    public static WorkPlanApprovalFragmentDirections$ActionTimesheetActivityLogs actionTimesheetActivityLogs(TaskItem taskItem) {
        return new WorkPlanApprovalFragmentDirections$ActionTimesheetActivityLogs(taskItem, null);
    }
}
