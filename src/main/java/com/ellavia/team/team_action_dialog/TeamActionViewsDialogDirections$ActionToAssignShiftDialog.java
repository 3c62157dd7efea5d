/*
 * Carries an int array of employees as the argument of a NavDirections action whose destination
 * resource id getActionId returns. The constructor rejects null and stores the array reference in
 * the arguments map. getArguments puts that array into a Bundle as an int array. equals and
 * hashCode go by the array's contents plus the action id, not by array identity.
 */
package com.ellavia.team.team_action_dialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.Arrays;
import java.util.HashMap;

public class TeamActionViewsDialogDirections$ActionToAssignShiftDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamActionViewsDialogDirections$ActionToAssignShiftDialog(int[] employees) {
    // Null is refused with IllegalArgumentException, but an empty array is accepted.
    if (employees == null) {
      throw new IllegalArgumentException("Argument \"employees\" is marked as non-null but was passed a null value.");
    }
    // The caller's array is stored as is, so later writes to it change what getArguments and
    // getEmployees return.
    this.arguments.put("employees", employees);
  }

  public TeamActionViewsDialogDirections$ActionToAssignShiftDialog(int[] employees,
      TeamActionViewsDialogDirectionsMarker marker) {
    this(employees);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("employees")) {
      int[] employees = (int[]) arguments.get("employees");
      __outBundle.putIntArray("employees", employees);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_assign_shift_dialog;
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
    TeamActionViewsDialogDirections$ActionToAssignShiftDialog that = (TeamActionViewsDialogDirections$ActionToAssignShiftDialog) object;
    if (arguments.containsKey("employees") != that.arguments.containsKey("employees")) {
      return false;
    }
    // Arrays.equals compares element by element, so two distinct arrays both holding {1, 2} are
    // equal.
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
    // Arrays.hashCode hashes the contents. For {7} it is 31 + 7 = 38, giving 31 * (31 + 38) = 2139
    // plus the action id.
    result = 31 * result + Arrays.hashCode(getEmployees());
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionToAssignShiftDialog(actionId=" + getActionId() + "){"
        + "employees=" + getEmployees()
        + "}";
  }
}
