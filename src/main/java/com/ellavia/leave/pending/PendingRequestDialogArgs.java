/*
 * Holds the navigation arguments of the pending-request dialog. fromBundle reads the required int
 * employeeId into the arguments map, and the getter, equals, hashCode and toString all read it
 * back from there.
 */
package com.ellavia.leave.pending;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class PendingRequestDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private PendingRequestDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PendingRequestDialogArgs fromBundle(Bundle bundle) {
        PendingRequestDialogArgs __result = new PendingRequestDialogArgs();
        if (ToStringHelper.containsArgument(PendingRequestDialogArgs.class, bundle, "employeeId")) {
            int employeeId;
            employeeId = bundle.getInt("employeeId");
            __result.arguments.put("employeeId", employeeId);
        } else {
            throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getEmployeeId() {
        // Unboxes the stored Integer; fromBundle always stores it, so the key is present.
        return (int) arguments.get("employeeId");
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
        PendingRequestDialogArgs that = (PendingRequestDialogArgs) object;
        if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
            return false;
        }
        // Both maps always hold the key, so equality comes down to the two id values.
        if (getEmployeeId() != that.getEmployeeId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: employeeId 42 gives 31 * 1 + 42 = 73.
        result = 31 * result + getEmployeeId();
        return result;
    }

    @Override
    public String toString() {
        return UiHelpers.newBuilderWith("PendingRequestDialogArgs{employeeId=")
                .append(getEmployeeId())
                .append("}")
                .toString();
    }
}
