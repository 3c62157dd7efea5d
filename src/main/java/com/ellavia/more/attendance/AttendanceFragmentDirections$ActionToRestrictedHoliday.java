/*
 * Describes the navigation action to the restricted holiday screen, with one employee id argument.
 * The id is boxed into the public arguments map when constructed and copied into a fresh Bundle on
 * every getArguments call. Equality, hashing and the string form all derive from the id and the
 * action id.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class AttendanceFragmentDirections$ActionToRestrictedHoliday implements NavDirections {
    public final HashMap arguments;

    private AttendanceFragmentDirections$ActionToRestrictedHoliday(int empId) {
        this.arguments = new HashMap();
        // Stored unconditionally; as a primitive int it cannot be null, so no null check applies
        // here.
        this.arguments.put("empId", Integer.valueOf(empId));
    }

    // Public entry to the private constructor.
    public AttendanceFragmentDirections$ActionToRestrictedHoliday(int empId, AttendanceFragmentDirections$1 marker) {
        this(empId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.arguments.get("empId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_restricted_holiday;
    }

    public final int getEmpId() {
        return ((Integer) this.arguments.get("empId")).intValue();
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AttendanceFragmentDirections$ActionToRestrictedHoliday that = (AttendanceFragmentDirections$ActionToRestrictedHoliday) object;
        // Compares key presence and id before the action id; any difference returns false at once.
        if (this.arguments.containsKey("empId") != that.arguments.containsKey("empId") || getEmpId() != that.getEmpId()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Example: empId 1 gives 32 * 31 = 992 plus the action id.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToRestrictedHoliday(actionId=" + getActionId() + "){empId=" + getEmpId() + "}";
    }
}
