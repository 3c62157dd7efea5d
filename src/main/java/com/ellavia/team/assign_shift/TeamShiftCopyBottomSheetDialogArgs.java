/*
 * Reads the single required boolean "isFromAttendance" from a navigation Bundle into an args
 * object, the same key that ActionToCopyShiftDialog writes. fromBundle is the only factory, since
 * the constructor is private. getIsFromAttendance unboxes the stored value, and equals and
 * hashCode depend on it alone.
 */
package com.ellavia.team.assign_shift;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeamShiftCopyBottomSheetDialogArgs implements NavArgs {
  /**
   * After fromBundle returns, it holds exactly one entry, so getIsFromAttendance never unboxes
   * null.
   */
  public final HashMap argumentMap = new HashMap();

  private TeamShiftCopyBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static TeamShiftCopyBottomSheetDialogArgs fromBundle(Bundle bundle) {
    TeamShiftCopyBottomSheetDialogArgs __result = new TeamShiftCopyBottomSheetDialogArgs();
    bundle.setClassLoader(TeamShiftCopyBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("isFromAttendance")) {
      boolean isFromAttendance;
      // getBoolean cannot yield null, so unlike the array arguments elsewhere there is no null
      // check, only the presence check.
      isFromAttendance = bundle.getBoolean("isFromAttendance");
      __result.argumentMap.put("isFromAttendance", isFromAttendance);
    } else {
      // No default value exists, so a Bundle without the key throws instead of falling back to
      // false.
      throw new IllegalArgumentException("Required argument \"isFromAttendance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromAttendance() {
    return (boolean) argumentMap.get("isFromAttendance");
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
    TeamShiftCopyBottomSheetDialogArgs that = (TeamShiftCopyBottomSheetDialogArgs) object;
    if (argumentMap.containsKey("isFromAttendance") != that.argumentMap.containsKey("isFromAttendance")) {
        return false;
    }
    if (getIsFromAttendance() != that.getIsFromAttendance()) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 32 when the flag is true and 31 when it is false.
    result = 31 * result + (getIsFromAttendance() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TeamShiftCopyBottomSheetDialogArgs{"
        + "isFromAttendance=" + getIsFromAttendance()
        + "}";
  }

}
