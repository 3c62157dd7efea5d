/*
 * Represents the on-duty navigation action, with an employee id as its only argument, stored boxed
 * in a public map at construction. getArguments turns that map into a new Bundle each time.
 * equals, hashCode and toString use the id together with the fixed action id.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class AttendanceFragmentDirections$ActionToOnDuty implements NavDirections {
    public final HashMap arguments;

    private AttendanceFragmentDirections$ActionToOnDuty(int empId) {
        this.arguments = new HashMap();
        this.arguments.put("empId", Integer.valueOf(empId));
    }

    // Public entry to the private constructor.
    public AttendanceFragmentDirections$ActionToOnDuty(int empId, AttendanceFragmentDirections$1 marker) {
        // The marker parameter is ignored; it only selects this public constructor.
        this(empId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("empId")) {
            // A negative or zero id is stored and passed on unchanged; no range check is made.
            bundle.putInt("empId", ((Integer) this.arguments.get("empId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_on_duty;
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
        AttendanceFragmentDirections$ActionToOnDuty that = (AttendanceFragmentDirections$ActionToOnDuty) object;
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
        // Example: empId -31 gives (-31 + 31) * 31 = 0, so the hash equals the action id.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToOnDuty(actionId=" + getActionId() + "){empId=" + getEmpId() + "}";
    }
}
