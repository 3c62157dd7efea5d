/*
 * Describes the navigation action to the leave details dialog, which carries a non-null array of
 * MonthlyLeaveLedger entries. The constructor null-checks the array and stores it in the arguments
 * map. getArguments writes the array into a Bundle as a parcelable array, and getActionId supplies
 * the action id that goes with that Bundle. LeaveDetailsBottomDialogArgs reads the array back
 * under the same key.
 */
package com.ellavia.more.leave;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.MonthlyLeaveLedger;

import java.util.Arrays;
import java.util.HashMap;

public class LeaveBalanceFragmentDirections$ActionToLeaveDetailsDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  private LeaveBalanceFragmentDirections$ActionToLeaveDetailsDialog(
      @NonNull MonthlyLeaveLedger[] leaveDetails) {
    // A null array is rejected at construction, so getLeaveDetails and getArguments always find a
    // value.
    if (leaveDetails == null) {
      throw new IllegalArgumentException("Argument \"leaveDetails\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("leaveDetails", leaveDetails);
  }

  // Lets the enclosing directions class reach the private constructor.
  public LeaveBalanceFragmentDirections$ActionToLeaveDetailsDialog(MonthlyLeaveLedger[] leaveDetails,
      LeaveBalanceFragmentDirections$1 marker) {
    this(leaveDetails);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("leaveDetails")) {
      MonthlyLeaveLedger[] leaveDetails = (MonthlyLeaveLedger[]) arguments.get("leaveDetails");
      // The array reference goes into the Bundle as it is; its elements are parcelled only when
      // the Bundle itself is.
      __result.putParcelableArray("leaveDetails", leaveDetails);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_leave_details_dialog;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public final MonthlyLeaveLedger[] getLeaveDetails() {
    return (MonthlyLeaveLedger[]) arguments.get("leaveDetails");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LeaveBalanceFragmentDirections$ActionToLeaveDetailsDialog that = (LeaveBalanceFragmentDirections$ActionToLeaveDetailsDialog) object;
    if (arguments.containsKey("leaveDetails") != that.arguments.containsKey("leaveDetails")) {
      return false;
    }
    // Arrays use Object.equals here, so two actions match only when they hold the very same array
    // instance.
    if (getLeaveDetails() != null ? !getLeaveDetails().equals(that.getLeaveDetails()) : that.getLeaveDetails() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the array's elements, and the action id is then folded in with the
    // usual 31 multiplier.
    result = 31 * result + java.util.Arrays.hashCode(getLeaveDetails());
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // Concatenating the array prints its type and identity hash, not its elements.
    return "ActionToLeaveDetailsDialog(actionId=" + getActionId() + "){"
        + "leaveDetails=" + getLeaveDetails()
        + "}";
  }
}
