/*
 * Carries one employee id as the only argument of the navigation action to attendance
 * regularization. The id is boxed into the arguments map at construction, and getArguments, the
 * getter, equals, hashCode and toString all read it back from there. A fresh Bundle is built on
 * each getArguments call, so changes made through the public map show up in later bundles.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class AttendanceFragmentDirections$ActionToAttendanceRegularization implements NavDirections {
    public final HashMap arguments;

    private AttendanceFragmentDirections$ActionToAttendanceRegularization(int empId) {
        this.arguments = new HashMap();
        this.arguments.put("empId", Integer.valueOf(empId));
    }

    // Public entry to the private constructor.
    public AttendanceFragmentDirections$ActionToAttendanceRegularization(int empId, AttendanceFragmentDirections$1 marker) {
        this(empId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor always sets this key. The check only matters if the key was removed
        // through the public map, in which case the Bundle is left empty.
        if (this.arguments.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.arguments.get("empId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_attendance_regularization;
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
        AttendanceFragmentDirections$ActionToAttendanceRegularization that = (AttendanceFragmentDirections$ActionToAttendanceRegularization) object;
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
        // Example: empId 10 gives (10 + 31) * 31 = 1271 plus the action id.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToAttendanceRegularization(actionId=" + getActionId() + "){empId=" + getEmpId() + "}";
    }
}
