package com.ellavia.leave.planned;

import com.ellavia.domain.model.more.LeaveType;

/**
 * The planned-leave list's action: it builds AllPlannedLeaveFragmentDirections$ActionToDateRangeDialog
 * through the public constructor that takes the marker AllPlannedLeaveFragmentDirections$1.
 */
public class AllPlannedLeaveFragmentDirections {
    private AllPlannedLeaveFragmentDirections() {
    }

    public static AllPlannedLeaveFragmentDirections$ActionToDateRangeDialog actionToDateRangeDialog(long fromDate,
            long toDate, LeaveType[] leaveTypes, PlannedLeaveFilterUiModel selectedModel, boolean fromWidget) {
        return new AllPlannedLeaveFragmentDirections$ActionToDateRangeDialog(fromDate, toDate, leaveTypes, selectedModel,
                fromWidget, null);
    }
}
