/*
 * Packages an employee id for a NavDirections action whose destination is the resource id returned
 * by getActionId. The id is boxed into the arguments map under "empId" at construction. It is
 * later copied into a new Bundle by getArguments, unboxed by getEmpId, and combined with the
 * action id by equals and hashCode, so equal objects navigate along the same action with the same
 * id.
 */
package com.ellavia.team.team_action_dialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TeamActionViewsDialogDirections$ActionFromTeamsToRestrictedHoliday implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamActionViewsDialogDirections$ActionFromTeamsToRestrictedHoliday(int empId) {
    this.arguments.put("empId", empId);
  }

  /**
   * The marker adds nothing to the arguments. Only empId is forwarded to the private constructor,
   * which does the storing.
   */
  public TeamActionViewsDialogDirections$ActionFromTeamsToRestrictedHoliday(int empId,
      TeamActionViewsDialogDirectionsMarker marker) {
    this(empId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // A new Bundle is built on every call, so changes to a returned Bundle do not reach this
    // object.
    if (arguments.containsKey("empId")) {
      int empId = (int) arguments.get("empId");
      __outBundle.putInt("empId", empId);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_from_teams_to_restricted_holiday;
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
    TeamActionViewsDialogDirections$ActionFromTeamsToRestrictedHoliday that = (TeamActionViewsDialogDirections$ActionFromTeamsToRestrictedHoliday) object;
    // Both maps receive the key in their constructors, so this check can fail only after one map
    // was changed through its public field.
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
    // For example, empId 2 gives 31 * 33 = 1023, and the action id is then added.
    result = 31 * result + getEmpId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFromTeamsToRestrictedHoliday(actionId=" + getActionId() + "){"
        + "empId=" + getEmpId()
        + "}";
  }
}
