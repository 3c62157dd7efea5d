/*
 * Describes the navigation action to the team success dialog, which carries the selected employee
 * ids, the shift items and a fromAttendance flag. The private constructor rejects null arrays and
 * stores all three values in the arguments map. getArguments writes them into a Bundle under the
 * same keys, as an int array, a parcelable array and a boolean, and getActionId names the action.
 * equals, hashCode and toString read the values back through the typed getters.
 */
package com.ellavia.team.attendance_status;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.AssignShiftItem;

import java.util.Arrays;
import java.util.HashMap;

public class AttendanceStatusDialogDirections$ActionToTeamSuccessDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    private AttendanceStatusDialogDirections$ActionToTeamSuccessDialog(@NonNull int[] employees,
            @NonNull AssignShiftItem[] shiftItems, boolean fromAttendance) {
        if (employees == null) {
            throw new IllegalArgumentException("Argument \"employees\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("employees", employees);
        if (shiftItems == null) {
            throw new IllegalArgumentException("Argument \"shiftItems\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("shiftItems", shiftItems);
        this.arguments.put("fromAttendance", fromAttendance);
    }

    // The marker parameter only tells this constructor apart from the private one.
    public AttendanceStatusDialogDirections$ActionToTeamSuccessDialog(int[] employees, AssignShiftItem[] shiftItems,
            boolean fromAttendance, AttendanceStatusDialogDirections$1 marker) {
        this(employees, shiftItems, fromAttendance);
    }

    public final boolean isFromAttendance() {
        // Unboxes the stored Boolean, so this throws NullPointerException if the fromAttendance
        // key has been removed from the public map.
        return (Boolean) arguments.get("fromAttendance");
    }

    public final AssignShiftItem[] getShiftItems() {
        return (AssignShiftItem[]) arguments.get("shiftItems");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each value goes into the Bundle only if its key is in the map, so a receiver must treat
        // every key as possibly absent.
        if (arguments.containsKey("employees")) {
            int[] employees = (int[]) arguments.get("employees");
            __result.putIntArray("employees", employees);
        }
        if (arguments.containsKey("shiftItems")) {
            AssignShiftItem[] shiftItems = (AssignShiftItem[]) arguments.get("shiftItems");
            // This call compiles only because AssignShiftItem is Parcelable. The receiver reads
            // the value back as a parcelable array under the key shiftItems.
            __result.putParcelableArray("shiftItems", shiftItems);
        }
        if (arguments.containsKey("fromAttendance")) {
            boolean fromAttendance = (Boolean) arguments.get("fromAttendance");
            __result.putBoolean("fromAttendance", fromAttendance);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_team_success_dialog;
    }

    @SuppressWarnings("unchecked")
    public final int[] getEmployees() {
        return (int[]) arguments.get("employees");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AttendanceStatusDialogDirections$ActionToTeamSuccessDialog that = (AttendanceStatusDialogDirections$ActionToTeamSuccessDialog) object;
        // For each value, a mismatch in key presence is checked before the values themselves, and
        // the action id is compared last.
        if (arguments.containsKey("employees") != that.arguments.containsKey("employees")) {
            return false;
        }
        if (getEmployees() != null ? !getEmployees().equals(that.getEmployees()) : that.getEmployees() != null) {
            return false;
        }
        if (arguments.containsKey("shiftItems") != that.arguments.containsKey("shiftItems")) {
            return false;
        }
        if (getShiftItems() != null ? !getShiftItems().equals(that.getShiftItems()) : that.getShiftItems() != null) {
            return false;
        }
        if (arguments.containsKey("fromAttendance") != that.arguments.containsKey("fromAttendance")) {
            return false;
        }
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
        // Each part folds in as 31*result + part, starting from 1. Both arrays count by their
        // contents, the flag counts as 1 or 0, and the action id comes last. Example: with two
        // empty arrays (Arrays.hashCode gives 1 for each) and the flag false, 31+1 = 32, then
        // 32*31+1 = 993, then 993*31+0 = 30783, and the final result is 30783*31 plus the action
        // id.
        result = 31 * result + (getEmployees() != null ? Arrays.hashCode(getEmployees()) : 0);
        result = 31 * result + (getShiftItems() != null ? Arrays.hashCode(getShiftItems()) : 0);
        result = 31 * result + (isFromAttendance() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newStringBuilder("ActionToTeamSuccessDialog(actionId=").append(getActionId())
                .append("){employees=").append(getEmployees())
                .append(", shiftItems=").append(getShiftItems())
                .append(", fromAttendance=").append(isFromAttendance())
                .append("}").toString();
    }
}
