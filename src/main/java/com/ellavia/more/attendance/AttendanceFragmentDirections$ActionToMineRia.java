/*
 * Builds a navigation action that carries one employee id and maps to the action_to_short_leave
 * destination id. The id is boxed into the arguments map at construction and read back by
 * getArguments, the getter, equals, hashCode and toString.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class AttendanceFragmentDirections$ActionToMineRia implements NavDirections {
    public final HashMap arguments;

    private AttendanceFragmentDirections$ActionToMineRia(int empId) {
        this.arguments = new HashMap();
        this.arguments.put("empId", Integer.valueOf(empId));
    }

    // Public entry to the private constructor.
    public AttendanceFragmentDirections$ActionToMineRia(int empId, AttendanceFragmentDirections$1 marker) {
        this(empId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call creates a new Bundle holding only the int id under "empId".
        if (this.arguments.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.arguments.get("empId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_short_leave;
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
        AttendanceFragmentDirections$ActionToMineRia that = (AttendanceFragmentDirections$ActionToMineRia) object;
        // Two instances match only if both hold the key with the same id. The action id is
        // compared afterwards, though for this class it is the same constant.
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
        // Example: empId 2 gives (2 + 31) * 31 = 1023 plus the action id.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToMineRia(actionId=" + getActionId() + "){empId=" + getEmpId() + "}";
    }
}
