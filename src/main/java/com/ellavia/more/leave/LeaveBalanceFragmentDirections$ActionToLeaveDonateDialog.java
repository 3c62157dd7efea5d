/*
 * Describes the navigation action to the leave donate dialog, which carries one non-null
 * LeaveType. The constructor null-checks the value and stores it in the arguments map.
 * getArguments picks the Bundle encoding by testing the LeaveType class at runtime. It prefers
 * Parcelable, falls back to Serializable and throws if the class is neither. getActionId supplies
 * the action id paired with that Bundle.
 */
package com.ellavia.more.leave;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.LeaveType;

import java.io.Serializable;
import java.util.HashMap;

public class LeaveBalanceFragmentDirections$ActionToLeaveDonateDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  private LeaveBalanceFragmentDirections$ActionToLeaveDonateDialog(
      @NonNull LeaveType leaveDetails) {
    // Null is rejected up front, so the null branch in getArguments is not reached through this
    // constructor.
    if (leaveDetails == null) {
      throw new IllegalArgumentException("Argument \"leaveDetails\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("leaveDetails", leaveDetails);
  }

  // Lets the enclosing directions class reach the private constructor.
  public LeaveBalanceFragmentDirections$ActionToLeaveDonateDialog(LeaveType leaveDetails,
      LeaveBalanceFragmentDirections$1 marker) {
    this(leaveDetails);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("leaveDetails")) {
      LeaveType leaveDetails = (LeaveType) arguments.get("leaveDetails");
      // The test is on the class, not the instance, so every call takes the same branch; a null
      // value also goes down the Parcelable path, because casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(LeaveType.class) || leaveDetails == null) {
        __result.putParcelable("leaveDetails", Parcelable.class.cast(leaveDetails));
      } else if (Serializable.class.isAssignableFrom(LeaveType.class)) {
        __result.putSerializable("leaveDetails", Serializable.class.cast(leaveDetails));
      } else {
        // A LeaveType that is neither Parcelable nor Serializable fails only when the Bundle is
        // built, not when the action is constructed.
        throw new UnsupportedOperationException(LeaveType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_leave_donate_dialog;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public final LeaveType getLeaveDetails() {
    return (LeaveType) arguments.get("leaveDetails");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LeaveBalanceFragmentDirections$ActionToLeaveDonateDialog that = (LeaveBalanceFragmentDirections$ActionToLeaveDonateDialog) object;
    if (arguments.containsKey("leaveDetails") != that.arguments.containsKey("leaveDetails")) {
      return false;
    }
    // LeaveType's own equals decides the match; a null on both sides counts as equal.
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
    // A null value contributes 0, so for null the result would be 31 * 31 plus the action id.
    result = 31 * result + (getLeaveDetails() != null ? getLeaveDetails().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionToLeaveDonateDialog(actionId=" + getActionId() + "){"
        + "leaveDetails=" + getLeaveDetails()
        + "}";
  }
}
