/*
 * Wraps an employee id, under the key "employeeId", as the sole argument of the action that opens
 * the pending request dialog. Construction boxes the id into the public arguments map.
 * getArguments, getEmployeeId, equals, hashCode and toString all read it back from that map, so a
 * receiver must look up the same key name.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class AttendanceFragmentDirections$ActionToPendingRequestDialog implements NavDirections {
    public final HashMap arguments;

    private AttendanceFragmentDirections$ActionToPendingRequestDialog(int employeeId) {
        this.arguments = new HashMap();
        this.arguments.put("employeeId", Integer.valueOf(employeeId));
    }

    // Public entry to the private constructor.
    public AttendanceFragmentDirections$ActionToPendingRequestDialog(int employeeId, AttendanceFragmentDirections$1 marker) {
        this(employeeId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("employeeId")) {
            // The Bundle key matches the map key, so the destination reads an int named
            // "employeeId".
            bundle.putInt("employeeId", ((Integer) this.arguments.get("employeeId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_pending_request_dialog;
    }

    public final int getEmployeeId() {
        // Throws NullPointerException on unboxing if the key has been removed from the public map.
        return ((Integer) this.arguments.get("employeeId")).intValue();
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
        AttendanceFragmentDirections$ActionToPendingRequestDialog that = (AttendanceFragmentDirections$ActionToPendingRequestDialog) object;
        if (this.arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId") || getEmployeeId() != that.getEmployeeId()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Example: employeeId 100 gives (100 + 31) * 31 = 4061 plus the action id. A very large id
        // can overflow int, which only wraps the hash.
        return ((getEmployeeId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToPendingRequestDialog(actionId=" + getActionId() + "){employeeId=" + getEmployeeId() + "}";
    }
}
