package com.ellavia.more.leave;

import com.ellavia.domain.model.more.LeaveType;
import com.ellavia.domain.model.more.MonthlyLeaveLedger;

/**
 * The leave balance screen's actions; each builds its LeaveBalanceFragmentDirections$Action* class
 * through the public constructor that takes the marker LeaveBalanceFragmentDirections$1.
 */
public class LeaveBalanceFragmentDirections {
  private LeaveBalanceFragmentDirections() {
  }

  public static LeaveBalanceFragmentDirections$ActionToLeaveDetailsDialog actionToLeaveDetailsDialog(MonthlyLeaveLedger[] leaveDetails) {
    return new LeaveBalanceFragmentDirections$ActionToLeaveDetailsDialog(leaveDetails, null);
  }

  public static LeaveBalanceFragmentDirections$ActionToLeaveDonateDialog actionToLeaveDonateDialog(LeaveType leaveDetails) {
    return new LeaveBalanceFragmentDirections$ActionToLeaveDonateDialog(leaveDetails, null);
  }
}
