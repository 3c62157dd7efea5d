/*
 * Describes the navigation action to a success dialog, carrying an int array "employees", an
 * AssignShiftItem array "shiftItems" and a boolean "fromAttendance". The constructor rejects null
 * arrays and stores all three in argumentMap. getArguments copies them into a fresh Bundle on each
 * call, putting the items in as a Parcelable array. The three keys are the same ones
 * TeamShiftSuccessDialogArgs.fromBundle requires and reads back. equals and hashCode also include
 * the action id.
 */
package com.ellavia.team.assign_shift;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.AssignShiftItem;

import java.util.Arrays;
import java.util.HashMap;

public class AssignShiftDialogDirections$ActionToTeamSuccessDialog implements NavDirections {
  /**
   * Holds all three entries after construction, since the constructor either stores each one or
   * throws first.
   */
  public final HashMap argumentMap = new HashMap();

  private AssignShiftDialogDirections$ActionToTeamSuccessDialog(@NonNull int[] employees,
      @NonNull AssignShiftItem[] shiftItems, boolean fromAttendance) {
    // Null arrays fail here, at the call site, rather than later when the receiving side reads the
    // Bundle.
    if (employees == null) {
        throw new IllegalArgumentException("Argument \"employees\" is marked as non-null but was passed a null value.");
    }
    argumentMap.put("employees", employees);
    if (shiftItems == null) {
        throw new IllegalArgumentException("Argument \"shiftItems\" is marked as non-null but was passed a null value.");
    }
    argumentMap.put("shiftItems", shiftItems);
    // The primitive is autoboxed to Boolean and unboxed again in getArguments and
    // getFromAttendance.
    argumentMap.put("fromAttendance", fromAttendance);
  }

  /**
   * The marker parameter is unused; this overload only makes the private constructor reachable.
   */
  public AssignShiftDialogDirections$ActionToTeamSuccessDialog(int[] employees,
      AssignShiftItem[] shiftItems, boolean fromAttendance, AssignShiftDialogDirections$1 marker) {
    this(employees, shiftItems, fromAttendance);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argumentMap.containsKey("employees")) {
      int[] employees = (int[]) argumentMap.get("employees");
      __result.putIntArray("employees", employees);
    }
    // Each entry is copied only if its key is present, which the constructor guarantees for all
    // three.
    if (argumentMap.containsKey("shiftItems")) {
      AssignShiftItem[] shiftItems = (AssignShiftItem[]) argumentMap.get("shiftItems");
      // The array goes in as a Parcelable array, so each AssignShiftItem must be Parcelable; the
      // receiving side copies it back into a typed array.
      __result.putParcelableArray("shiftItems", shiftItems);
    }
    if (argumentMap.containsKey("fromAttendance")) {
      boolean fromAttendance = (boolean) argumentMap.get("fromAttendance");
      __result.putBoolean("fromAttendance", fromAttendance);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_team_success_dialog;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public int[] getEmployees() {
    // Returns the stored array itself, so changes made by a caller are visible in later
    // getArguments calls.
    return (int[]) argumentMap.get("employees");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AssignShiftItem[] getShiftItems() {
    return (AssignShiftItem[]) argumentMap.get("shiftItems");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromAttendance() {
    return (boolean) argumentMap.get("fromAttendance");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AssignShiftDialogDirections$ActionToTeamSuccessDialog that = (AssignShiftDialogDirections$ActionToTeamSuccessDialog) object;
    // Each field is checked first for key presence and then for value; the action id is compared
    // last.
    if (argumentMap.containsKey("employees") != that.argumentMap.containsKey("employees")) {
        return false;
    }
    if (getEmployees() != null ? !getEmployees().equals(that.getEmployees()) : that.getEmployees() != null) {
        return false;
    }
    if (argumentMap.containsKey("shiftItems") != that.argumentMap.containsKey("shiftItems")) {
        return false;
    }
    if (getShiftItems() != null ? !getShiftItems().equals(that.getShiftItems()) : that.getShiftItems() != null) {
        return false;
    }
    if (argumentMap.containsKey("fromAttendance") != that.argumentMap.containsKey("fromAttendance")) {
        return false;
    }
    if (getFromAttendance() != that.getFromAttendance()) {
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
    // Each step multiplies by 31 before adding the next part, so the order of employees, items,
    // flag and action id changes the result.
    result = 31 * result + Arrays.hashCode(getEmployees());
    result = 31 * result + Arrays.hashCode(getShiftItems());
    result = 31 * result + (getFromAttendance() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionToTeamSuccessDialog(actionId=" + getActionId() + "){"
        + "employees=" + getEmployees()
        + ", shiftItems=" + getShiftItems()
        + ", fromAttendance=" + getFromAttendance()
        + "}";
  }
}
