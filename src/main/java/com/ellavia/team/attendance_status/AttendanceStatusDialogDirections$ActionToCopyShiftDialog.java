/*
 * Describes the navigation action to the copy shift dialog. The constructor stores the
 * isFromAttendance flag in the arguments map. getArguments copies that flag into a Bundle under
 * the same key, and getActionId names the action. equals, hashCode and toString combine the flag
 * with the action id.
 */
package com.ellavia.team.attendance_status;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class AttendanceStatusDialogDirections$ActionToCopyShiftDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Boxes the flag into the map, so every instance starts with the isFromAttendance key present.
     */
    private AttendanceStatusDialogDirections$ActionToCopyShiftDialog(boolean isFromAttendance) {
        this.arguments.put("isFromAttendance", isFromAttendance);
    }

    // The marker parameter only tells this constructor apart from the private one.
    public AttendanceStatusDialogDirections$ActionToCopyShiftDialog(boolean isFromAttendance,
            AttendanceStatusDialogDirections$1 marker) {
        this(isFromAttendance);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key check leaves the Bundle without the entry if the key is missing from the public
        // map, instead of failing when it unboxes null.
        if (arguments.containsKey("isFromAttendance")) {
            boolean isFromAttendance = (Boolean) arguments.get("isFromAttendance");
            __result.putBoolean("isFromAttendance", isFromAttendance);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_copy_shift_dialog;
    }

    @SuppressWarnings("unchecked")
    public final boolean isFromAttendance() {
        // Unboxes the stored Boolean, so a missing key here ends in NullPointerException.
        return (boolean) arguments.get("isFromAttendance");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AttendanceStatusDialogDirections$ActionToCopyShiftDialog that = (AttendanceStatusDialogDirections$ActionToCopyShiftDialog) object;
        if (arguments.containsKey("isFromAttendance") != that.arguments.containsKey("isFromAttendance")) {
            return false;
        }
        // The key-presence test comes first, so two instances that both lack the key are never
        // compared by unboxing.
        if (isFromAttendance() != that.isFromAttendance()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Folds in the flag as 1 or 0, then the action id. Example: with the flag true, 31*1+1 =
        // 32, and the final result is 32*31 plus the action id.
        result = 31 * result + (isFromAttendance() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newStringBuilder("ActionToCopyShiftDialog(actionId=").append(getActionId())
                .append("){isFromAttendance=").append(isFromAttendance()).append("}").toString();
    }
}
