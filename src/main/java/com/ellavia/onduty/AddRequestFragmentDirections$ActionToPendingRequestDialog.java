/*
 * Describes the navigation action to the pending-request dialog, carrying one employeeId. The
 * navigation controller reads getActionId for the destination and getArguments for the Bundle
 * handed to it. Equality and hashing combine the employee id with the action id.
 */
package com.ellavia.onduty;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class AddRequestFragmentDirections$ActionToPendingRequestDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  private AddRequestFragmentDirections$ActionToPendingRequestDialog(int employeeId) {
    this.arguments.put("employeeId", employeeId);
  }

  /**
   * The marker argument is never read; it only distinguishes this public overload from the private
   * constructor it forwards to.
   */
  public AddRequestFragmentDirections$ActionToPendingRequestDialog(int employeeId,
      AddRequestFragmentDirections$1 accessMarker) {
    this(employeeId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Both constructors store employeeId, so the resulting Bundle always carries it as an int.
    if (arguments.containsKey("employeeId")) {
      int employeeId = (int) arguments.get("employeeId");
      __result.putInt("employeeId", employeeId);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_pending_request_dialog;
  }

  @SuppressWarnings("unchecked")
  public final int getEmployeeId() {
    return (int) arguments.get("employeeId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddRequestFragmentDirections$ActionToPendingRequestDialog that = (AddRequestFragmentDirections$ActionToPendingRequestDialog) object;
    if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    // Two actions with the same employee but different action ids stay unequal.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final int hashCode() {
    int result = 1;
    result = 31 * result + getEmployeeId();
    // Example: employeeId 5 gives 31*1+5 = 36, then 31*36 plus the action id; sums beyond int
    // range wrap.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("ActionToPendingRequestDialog(actionId=")
        .append(getActionId())
        .append("){employeeId=")
        .append(getEmployeeId())
        .append("}")
        .toString();
  }
}
