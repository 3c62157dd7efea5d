/*
 * Packs an employee id into the navigation action for leave. The id is stored boxed in the
 * arguments map and turned into a one-entry Bundle on each getArguments call. Equality and hashing
 * use both the id and the action id, so two instances for the same employee compare equal.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class AttendanceFragmentDirections$ActionToLeave implements NavDirections {
    public final HashMap arguments;

    private AttendanceFragmentDirections$ActionToLeave(int empId) {
        this.arguments = new HashMap();
        this.arguments.put("empId", Integer.valueOf(empId));
    }

    // Public entry to the private constructor.
    public AttendanceFragmentDirections$ActionToLeave(int empId, AttendanceFragmentDirections$1 marker) {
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
        return R.id.action_to_leave;
    }

    public final int getEmpId() {
        // Unboxes the stored Integer. If the key was removed through the public map, get returns
        // null and the unboxing throws NullPointerException.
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
        AttendanceFragmentDirections$ActionToLeave that = (AttendanceFragmentDirections$ActionToLeave) object;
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
        // Example: empId 0 gives 31 * 31 = 961 plus the action id.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToLeave(actionId=" + getActionId() + "){empId=" + getEmpId() + "}";
    }
}
