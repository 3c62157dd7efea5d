/*
 * Navigation action to the pending-request dialog that carries one int, employeeId. The private
 * constructor boxes the value into the map, and getEmployeeId reads it back. getArguments, equals,
 * hashCode and toString all use getEmployeeId together with the action id.
 */
package com.ellavia.leave;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class RequestLeaveFragmentDirections$ActionToPendingRequestDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * There is no validation: any int, including 0 or a negative value, is stored as given.
   */
  private RequestLeaveFragmentDirections$ActionToPendingRequestDialog(int employeeId) {
    this.arguments.put("employeeId", employeeId);
  }

  public RequestLeaveFragmentDirections$ActionToPendingRequestDialog(int employeeId,
      RequestLeaveFragmentDirections$1 marker) {
    this(employeeId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("employeeId")) {
      int employeeId;
      // The constructor always stores this key, so this branch always runs and the bundle always
      // holds employeeId.
      employeeId = (int) arguments.get("employeeId");
      __result.putInt("employeeId", employeeId);
    }
    return __result;
  }

  @Override
  @IdRes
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
    RequestLeaveFragmentDirections$ActionToPendingRequestDialog that = (RequestLeaveFragmentDirections$ActionToPendingRequestDialog) object;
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
    // For employeeId 5 and action id a this gives (31 + 5) * 31 + a = 1116 + a.
    result = 31 * result + getEmployeeId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionToPendingRequestDialog(actionId=" + getActionId() + "){"
        + "employeeId=" + getEmployeeId()
        + "}";
  }
}
