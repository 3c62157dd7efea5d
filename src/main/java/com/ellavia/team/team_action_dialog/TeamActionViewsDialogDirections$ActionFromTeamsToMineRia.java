/*
 * Carries one employee id as the single argument of a NavDirections action for the destination
 * whose resource id getActionId returns. The id is boxed into the public arguments map under
 * "empId". It leaves through getArguments as a Bundle int and through getEmpId as a plain int. Two
 * instances are equal when both the id and the action id match.
 */
package com.ellavia.team.team_action_dialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TeamActionViewsDialogDirections$ActionFromTeamsToMineRia implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamActionViewsDialogDirections$ActionFromTeamsToMineRia(int empId) {
    // Autoboxing stores the int as an Integer, which the later (int) casts unbox.
    this.arguments.put("empId", empId);
  }

  /**
   * Delegates to the private constructor. The marker value plays no part in the stored arguments.
   */
  public TeamActionViewsDialogDirections$ActionFromTeamsToMineRia(int empId,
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
    return R.id.action_from_teams_to_short_leave;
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
    TeamActionViewsDialogDirections$ActionFromTeamsToMineRia that = (TeamActionViewsDialogDirections$ActionFromTeamsToMineRia) object;
    // Both maps hold the key from construction on, so this check differs only if one map was
    // edited through the public field.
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
    // For example, empId 0 gives 31 * 31 = 961, and the action id is then added.
    result = 31 * result + getEmpId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFromTeamsToMineRia(actionId=" + getActionId() + "){"
        + "empId=" + getEmpId()
        + "}";
  }
}
