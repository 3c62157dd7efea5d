/*
 * Carries a non-null int array of employees as the argument of a NavDirections action for the
 * destination whose resource id getActionId returns. The array reference goes into the arguments
 * map at construction and is later handed to a Bundle by getArguments. getEmployees returns that
 * same reference. Equality and hashing depend on the array's elements and the action id.
 */
package com.ellavia.team.team_action_dialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.Arrays;
import java.util.HashMap;

public class TeamActionViewsDialogDirections$ActionToMarkAttendanceDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamActionViewsDialogDirections$ActionToMarkAttendanceDialog(int[] employees) {
    // Only null is rejected; an empty array passes and is stored.
    if (employees == null) {
      throw new IllegalArgumentException("Argument \"employees\" is marked as non-null but was passed a null value.");
    }
    // The array is stored without copying, so the map and the caller share one array.
    this.arguments.put("employees", employees);
  }

  public TeamActionViewsDialogDirections$ActionToMarkAttendanceDialog(int[] employees,
      TeamActionViewsDialogDirectionsMarker marker) {
    this(employees);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("employees")) {
      int[] employees = (int[]) arguments.get("employees");
      // The same array reference that getEmployees returns is placed into the Bundle.
      __outBundle.putIntArray("employees", employees);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_mark_attendance_dialog;
  }

  @SuppressWarnings("unchecked")
  public int[] getEmployees() {
    return (int[]) arguments.get("employees");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TeamActionViewsDialogDirections$ActionToMarkAttendanceDialog that = (TeamActionViewsDialogDirections$ActionToMarkAttendanceDialog) object;
    if (arguments.containsKey("employees") != that.arguments.containsKey("employees")) {
      return false;
    }
    // Arrays are matched by length and elements in order, so {1, 2} and {2, 1} are not equal.
    if (!Arrays.equals(getEmployees(), that.getEmployees())) {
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
    // For an empty array Arrays.hashCode returns 1, so the result is 31 * (31 + 1) = 992 plus the
    // action id.
    result = 31 * result + Arrays.hashCode(getEmployees());
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionToMarkAttendanceDialog(actionId=" + getActionId() + "){"
        + "employees=" + getEmployees()
        + "}";
  }
}
