package com.ellavia.workplan;

import com.ellavia.domain.model.inbox.TaskItem;

/**
 * The share screen's action to the share sheet; it builds its ShareWorkPlanRequestFragmentDirections$Action*
 * class through the public constructor that takes the marker ShareWorkPlanRequestFragmentDirections$1.
 */
public class ShareWorkPlanRequestFragmentDirections {
    private ShareWorkPlanRequestFragmentDirections() {
    }

    public static ShareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment actionTsharePlanFragment(TaskItem taskItem) {
        return new ShareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment(taskItem, null);
    }
}
