/*
 * Carries one employee id as the only argument of a NavDirections action for the destination
 * identified by getActionId. The id is kept boxed in the public arguments map under "empId".
 * getArguments turns it into a Bundle int for the navigation call, and getEmpId unboxes it for
 * direct use. Equality and hashing cover the id and the action id.
 */
package com.ellavia.team.team_action_dialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TeamActionViewsDialogDirections$ActionFromTeamsToOnDuty implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamActionViewsDialogDirections$ActionFromTeamsToOnDuty(int empId) {
    // The value is stored under the same key, "empId", that getArguments and getEmpId read, so all
    // three must stay in step.
    this.arguments.put("empId", empId);
  }

  public TeamActionViewsDialogDirections$ActionFromTeamsToOnDuty(int empId,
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
    return R.id.action_from_teams_to_on_duty;
  }

  @SuppressWarnings("unchecked")
  public int getEmpId() {
    // The cast unboxes the stored Integer. The constructor always puts one, so the read works
    // unless the entry is replaced through the public map.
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
    TeamActionViewsDialogDirections$ActionFromTeamsToOnDuty that = (TeamActionViewsDialogDirections$ActionFromTeamsToOnDuty) object;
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
    // For example, empId 10 gives 31 * (31 + 10) = 1271 before the action id is added.
    result = 31 * result + getEmpId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFromTeamsToOnDuty(actionId=" + getActionId() + "){"
        + "empId=" + getEmpId()
        + "}";
  }
}
