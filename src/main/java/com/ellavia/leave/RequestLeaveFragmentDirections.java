package com.ellavia.leave;

import androidx.annotation.NonNull;

import com.ellavia.leave.planned.PlannedLeaveFilterUiModel;

/**
 * The leave request screen's actions: it builds its two action classes through their public
 * constructors, which take the marker RequestLeaveFragmentDirections$1.
 */
public class RequestLeaveFragmentDirections {
  private RequestLeaveFragmentDirections() {
  }

  @NonNull
  public static RequestLeaveFragmentDirections$ActionToPendingRequestDialog actionToPendingRequestDialog(
      int empId) {
    return new RequestLeaveFragmentDirections$ActionToPendingRequestDialog(empId, null);
  }

  @NonNull
  public static RequestLeaveFragmentDirections$ActionAllPlannedLeave actionAllPlannedLeave(
      @NonNull PlannedLeaveFilterUiModel plannedLeaveFilterUiModel) {
    return new RequestLeaveFragmentDirections$ActionAllPlannedLeave(plannedLeaveFilterUiModel, null);
  }
}
