/*
 * Describes one navigation action that carries a single boolean, "isFromAttendance". The flag
 * lives in argumentMap, and getArguments turns it into a Bundle for the navigation controller,
 * paired with the fixed action id R.id.action_to_copy_shift_dialog. The public constructor
 * forwards to the private one, which always stores the flag. The key matches the one
 * TeamShiftCopyBottomSheetDialogArgs.fromBundle requires.
 */
package com.ellavia.team.assign_shift;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class AssignShiftDialogDirections$ActionToCopyShiftDialog implements NavDirections {
  /**
   * Filled once in the constructor; key names here must match the ones the destination reads back.
   */
  public final HashMap argumentMap = new HashMap();

  private AssignShiftDialogDirections$ActionToCopyShiftDialog(boolean isFromAttendance) {
    argumentMap.put("isFromAttendance", isFromAttendance);
  }

  /**
   * The marker argument is ignored; it only separates this public signature from the private one.
   */
  public AssignShiftDialogDirections$ActionToCopyShiftDialog(boolean isFromAttendance,
      AssignShiftDialogDirections$1 marker) {
    this(isFromAttendance);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The guard skips absent keys, but the constructor always sets this flag, so the Bundle always
    // carries it.
    if (argumentMap.containsKey("isFromAttendance")) {
      boolean isFromAttendance = (boolean) argumentMap.get("isFromAttendance");
      __result.putBoolean("isFromAttendance", isFromAttendance);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_copy_shift_dialog;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromAttendance() {
    // Unboxes the stored Boolean; an absent key would throw here, and the constructor rules that
    // out.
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
    AssignShiftDialogDirections$ActionToCopyShiftDialog that = (AssignShiftDialogDirections$ActionToCopyShiftDialog) object;
    if (argumentMap.containsKey("isFromAttendance") != that.argumentMap.containsKey("isFromAttendance")) {
        return false;
    }
    if (getIsFromAttendance() != that.getIsFromAttendance()) {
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
    // With the flag true, result is 31*1+1 = 32, and the next step adds the action id to 32*31 =
    // 992.
    result = 31 * result + (getIsFromAttendance() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionToCopyShiftDialog(actionId=" + getActionId() + "){"
        + "isFromAttendance=" + getIsFromAttendance()
        + "}";
  }
}
