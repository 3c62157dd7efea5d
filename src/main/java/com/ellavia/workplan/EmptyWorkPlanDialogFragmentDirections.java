package com.ellavia.workplan;

import com.ellavia.domain.model.inbox.TaskItem;

/**
 * The actions of the work plan router; each builds its EmptyWorkPlanDialogFragmentDirections$Action*
 * class through the public constructor that takes the marker EmptyWorkPlanDialogFragmentDirections$1.
 */
public class EmptyWorkPlanDialogFragmentDirections {
    private EmptyWorkPlanDialogFragmentDirections() {
    }

    public static EmptyWorkPlanDialogFragmentDirections$ActionInboxFragmentToWorkplanApprovalFragment actionInboxFragmentToWorkplanApprovalFragment(TaskItem taskItem) {
        return new EmptyWorkPlanDialogFragmentDirections$ActionInboxFragmentToWorkplanApprovalFragment(taskItem, null);
    }

    public static EmptyWorkPlanDialogFragmentDirections$ActionToSharePlanRequestFragment actionToSharePlanRequestFragment(TaskItem taskItem) {
        return new EmptyWorkPlanDialogFragmentDirections$ActionToSharePlanRequestFragment(taskItem, null);
    }

    /** The plan request has no task: its task item is null. */
    public static EmptyWorkPlanDialogFragmentDirections$ActionToRequestTimeFragment actionToRequestTimeFragment() {
        return new EmptyWorkPlanDialogFragmentDirections$ActionToRequestTimeFragment(null, null);
    }
}
