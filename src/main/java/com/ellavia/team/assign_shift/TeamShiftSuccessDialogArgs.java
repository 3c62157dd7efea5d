/*
 * Rebuilds the arguments that ActionToTeamSuccessDialog puts into its Bundle: an int array
 * "employees", an AssignShiftItem array "shiftItems" and a boolean "fromAttendance". fromBundle
 * requires all three keys and rejects null arrays, then stores the values in argumentMap for the
 * getters. The items arrive as a plain Parcelable array and are copied into a typed
 * AssignShiftItem array. equals and hashCode cover the same three entries.
 */
package com.ellavia.team.assign_shift;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.AssignShiftItem;

import java.util.Arrays;
import java.util.HashMap;

public class TeamShiftSuccessDialogArgs implements NavArgs {
  /**
   * After fromBundle returns, it holds all three entries, with both arrays non-null.
   */
  public final HashMap argumentMap = new HashMap();

  private TeamShiftSuccessDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static TeamShiftSuccessDialogArgs fromBundle(Bundle bundle) {
    TeamShiftSuccessDialogArgs __result = new TeamShiftSuccessDialogArgs();
    // The app's class loader is set first so the AssignShiftItem parcelables can be recreated when
    // the array is read.
    bundle.setClassLoader(TeamShiftSuccessDialogArgs.class.getClassLoader());
    if (bundle.containsKey("employees")) {
      int[] employees;
      employees = bundle.getIntArray("employees");
      // A present but null employees value is rejected like a missing key.
      if (employees == null) {
        throw new IllegalArgumentException("Argument \"employees\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("employees", employees);
    } else {
      throw new IllegalArgumentException("Required argument \"employees\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shiftItems")) {
      AssignShiftItem[] shiftItems;
      // getParcelableArray returns Parcelable[], which cannot be cast to AssignShiftItem[]
      // directly, so the elements are copied into a new typed array.
      Parcelable[] __array = bundle.getParcelableArray("shiftItems");
      if (__array != null) {
        shiftItems = new AssignShiftItem[__array.length];
        // System.arraycopy checks each element and throws ArrayStoreException if one is not an
        // AssignShiftItem; three items from the Bundle give a new array of length 3.
        System.arraycopy(__array, 0, shiftItems, 0, __array.length);
      } else {
        shiftItems = null;
      }
      // A null Parcelable array gets through the copy step as null and is rejected here.
      if (shiftItems == null) {
        throw new IllegalArgumentException("Argument \"shiftItems\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("shiftItems", shiftItems);
    } else {
      throw new IllegalArgumentException("Required argument \"shiftItems\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromAttendance")) {
      boolean fromAttendance;
      // The key is known to be present, so the false default of getBoolean is never used.
      fromAttendance = bundle.getBoolean("fromAttendance");
      __result.argumentMap.put("fromAttendance", fromAttendance);
    } else {
      // Arguments are checked in order, so a Bundle missing both shiftItems and fromAttendance
      // reports shiftItems.
      throw new IllegalArgumentException("Required argument \"fromAttendance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int[] getEmployees() {
    return (int[]) argumentMap.get("employees");
  }

  @SuppressWarnings("unchecked")
  public AssignShiftItem[] getShiftItems() {
    // Returns the typed copy made in fromBundle, not the Parcelable array from the Bundle.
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
    TeamShiftSuccessDialogArgs that = (TeamShiftSuccessDialogArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The parts are combined in the order employees, shiftItems, flag, each step multiplying the
    // running result by 31.
    result = 31 * result + Arrays.hashCode(getEmployees());
    result = 31 * result + Arrays.hashCode(getShiftItems());
    result = 31 * result + (getFromAttendance() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TeamShiftSuccessDialogArgs{"
        + "employees=" + getEmployees()
        + ", shiftItems=" + getShiftItems()
        + ", fromAttendance=" + getFromAttendance()
        + "}";
  }

}
