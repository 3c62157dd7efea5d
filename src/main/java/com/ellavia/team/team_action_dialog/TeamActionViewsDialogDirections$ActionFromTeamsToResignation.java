/*
 * Holds an employee id as the argument of a NavDirections action whose destination resource id
 * comes from getActionId. Construction goes through the public two-argument constructor, which
 * forwards the id to the private one that fills the arguments map. From there getArguments builds
 * a fresh Bundle on each call, and getEmpId, equals, hashCode and toString read the same map
 * entry.
 */
package com.ellavia.team.team_action_dialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TeamActionViewsDialogDirections$ActionFromTeamsToResignation implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamActionViewsDialogDirections$ActionFromTeamsToResignation(int empId) {
    // The map is filled only here, so every instance starts with exactly one entry.
    this.arguments.put("empId", empId);
  }

  public TeamActionViewsDialogDirections$ActionFromTeamsToResignation(int empId,
      TeamActionViewsDialogDirectionsMarker marker) {
    this(empId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The key is present unless it was removed through the public map, in which case the returned
    // Bundle is empty.
    if (arguments.containsKey("empId")) {
      int empId = (int) arguments.get("empId");
      __outBundle.putInt("empId", empId);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_from_teams_to_resignation;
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
    TeamActionViewsDialogDirections$ActionFromTeamsToResignation that = (TeamActionViewsDialogDirections$ActionFromTeamsToResignation) object;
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
    // For example, empId -1 gives 31 * 30 = 930, and the action id is then added.
    result = 31 * result + getEmpId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFromTeamsToResignation(actionId=" + getActionId() + "){"
        + "empId=" + getEmpId()
        + "}";
  }
}
