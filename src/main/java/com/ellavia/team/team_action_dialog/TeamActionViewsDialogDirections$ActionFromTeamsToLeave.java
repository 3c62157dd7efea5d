/*
 * Carries one employee id as the argument of a NavDirections action that leads to the destination
 * whose resource id getActionId returns. The private constructor stores the id in the arguments
 * map, getArguments copies it into a Bundle, and getEmpId reads it back. equals and hashCode
 * combine that id with the action id.
 */
package com.ellavia.team.team_action_dialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TeamActionViewsDialogDirections$ActionFromTeamsToLeave implements NavDirections {
  /**
   * Raw map from argument key to boxed value. The only key written here is "empId", which holds an
   * Integer.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamActionViewsDialogDirections$ActionFromTeamsToLeave(int empId) {
    this.arguments.put("empId", empId);
  }

  /**
   * Only empId reaches the map because the marker is not stored. Any marker, including null,
   * builds an equal object.
   */
  public TeamActionViewsDialogDirections$ActionFromTeamsToLeave(int empId,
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
    return R.id.action_from_teams_to_leave;
  }

  @SuppressWarnings("unchecked")
  public int getEmpId() {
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
    TeamActionViewsDialogDirections$ActionFromTeamsToLeave that = (TeamActionViewsDialogDirections$ActionFromTeamsToLeave) object;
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
    // For example, empId 5 gives 31 * (31 + 5) = 1116, and the action id is then added.
    result = 31 * result + getEmpId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFromTeamsToLeave(actionId=" + getActionId() + "){"
        + "empId=" + getEmpId()
        + "}";
  }
}
