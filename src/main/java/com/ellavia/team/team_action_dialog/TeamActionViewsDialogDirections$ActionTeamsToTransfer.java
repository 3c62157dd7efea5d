/*
 * Holds an employee id as the sole argument of a NavDirections action whose destination resource
 * id is returned by getActionId. The private constructor puts the id into the public arguments
 * map. getArguments copies it into a fresh Bundle for the navigation call, and getEmpId unboxes
 * it. equals and hashCode use that id together with the action id.
 */
package com.ellavia.team.team_action_dialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TeamActionViewsDialogDirections$ActionTeamsToTransfer implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamActionViewsDialogDirections$ActionTeamsToTransfer(int empId) {
    this.arguments.put("empId", empId);
  }

  /**
   * Delegates to the private constructor. The marker is not stored, so it does not affect
   * equality.
   */
  public TeamActionViewsDialogDirections$ActionTeamsToTransfer(int empId,
      TeamActionViewsDialogDirectionsMarker marker) {
    this(empId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("empId")) {
      int empId = (int) arguments.get("empId");
      __outBundle.putInt("empId", empId);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_teams_to_transfer;
  }

  @SuppressWarnings("unchecked")
  public int getEmpId() {
    // The constructor always stores an Integer here, so the unboxing cast succeeds unless the map
    // is altered through its public field.
    return (int) arguments.get("empId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TeamActionViewsDialogDirections$ActionTeamsToTransfer that = (TeamActionViewsDialogDirections$ActionTeamsToTransfer) object;
    if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
      return false;
    }
    if (getEmpId() != that.getEmpId()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, empId 1 gives 31 * 32 = 992, and the action id is then added.
    result = 31 * result + getEmpId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionTeamsToTransfer(actionId=" + getActionId() + "){"
        + "empId=" + getEmpId()
        + "}";
  }
}
