/*
 * Describes a navigation action that opens the pending-request dialog. It stores an employee id in
 * a string-keyed map, and getArguments copies that id into a Bundle for the navigation framework.
 * getActionId supplies the fixed resource id of the action, and equality, hashing and toString
 * combine both the employee id and the action id.
 */
package com.ellavia.request.attendance;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class DalviNexFragmentDirections$ActionToPendingRequestDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  private DalviNexFragmentDirections$ActionToPendingRequestDialog(int employeeId) {
    this.arguments.put("employeeId", employeeId);
}

  /**
   * The token is of a package-private type and is dropped after delegating; only employeeId is
   * kept.
   */
  public DalviNexFragmentDirections$ActionToPendingRequestDialog(int employeeId,
      DalviNexFragmentDirectionsToken token) {
    this(employeeId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always puts this key, so the Bundle carries employeeId as an int under the
    // same key name the map uses.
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
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DalviNexFragmentDirections$ActionToPendingRequestDialog that = (DalviNexFragmentDirections$ActionToPendingRequestDialog) object;
    if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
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
    // Each part is folded in with multiplier 31; for example, employeeId 7 gives 31 + 7 = 38, and
    // the result is 38 * 31 plus the action id.
    result = 31 * result + getEmployeeId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("ActionToPendingRequestDialog(actionId=").append(getActionId())
        .append("){employeeId=")
        .append(getEmployeeId())
        .append("}")
        .toString();
  }
}
