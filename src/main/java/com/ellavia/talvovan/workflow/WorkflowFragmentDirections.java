package com.ellavia.talvovan.workflow;

import com.ellavia.domain.model.more.RequestWorkFlow;

/**
 * The actions of the workflow screen; each builds its WorkflowFragmentDirections$Action* class
 * through the public constructor that takes the marker WorkflowFragmentDirections$1.
 */
public class WorkflowFragmentDirections {
    private WorkflowFragmentDirections() {
    }

    public static WorkflowFragmentDirections$ActionToDetailDialog actionToDetailDialog(RequestWorkFlow[] details) {
        return new WorkflowFragmentDirections$ActionToDetailDialog(details, null);
    }

    /** The reminder sheet opens with its first option (viewIndex 0) selected. */
    public static WorkflowFragmentDirections$ActionToSendReminderDialog actionToSendReminderDialog(int requestId, int flowId) {
        return new WorkflowFragmentDirections$ActionToSendReminderDialog(requestId, flowId, 0, null);
    }
}
