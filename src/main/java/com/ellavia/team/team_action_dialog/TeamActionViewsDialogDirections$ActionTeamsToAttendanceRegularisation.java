/*
 * Carries one employee id as the argument of a NavDirections action whose destination is given by
 * getActionId. The id enters through the public constructor and is stored boxed in the arguments
 * map. getArguments emits it as a Bundle int under "empId", the same key getEmpId reads. Two
 * instances count as equal, and hash alike, when their ids and action ids match.
 */
package com.ellavia.team.team_action_dialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TeamActionViewsDialogDirections$ActionTeamsToAttendanceRegularisation implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamActionViewsDialogDirections$ActionTeamsToAttendanceRegularisation(int empId) {
    // Any int is accepted, including zero and negative values, since no range check is made.
    this.arguments.put("empId", empId);
  }

  public TeamActionViewsDialogDirections$ActionTeamsToAttendanceRegularisation(int empId,
      TeamActionViewsDialogDirectionsMarker marker) {
    this(empId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("empId")) {
      int empId = (int) arguments.get("empId");
      // putInt writes a primitive int, so the receiving side reads it back as an int under
      // "empId".
      __outBundle.putInt("empId", empId);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_teams_to_attendance_regularisation;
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
    TeamActionViewsDialogDirections$ActionTeamsToAttendanceRegularisation that = (TeamActionViewsDialogDirections$ActionTeamsToAttendanceRegularisation) object;
    if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
      return false;
    }
    if (getEmpId() != that.getEmpId()) {
      // The ids are compared as unboxed ints, so equal values match even when stored in separate
      // Integer objects.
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
    // For example, empId 3 gives 31 * 34 = 1054 before the action id is added.
    result = 31 * result + getEmpId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionTeamsToAttendanceRegularisation(actionId=" + getActionId() + "){"
        + "empId=" + getEmpId()
        + "}";
  }
}
