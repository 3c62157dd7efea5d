/*
 * Holds the navigation arguments of the attendance status dialog. fromBundle reads the required
 * employees int array out of a Bundle into the arguments map, and getEmployees, equals, hashCode
 * and toString all read it back through that map.
 */
package com.ellavia.team.attendance_status;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.Arrays;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class AttendanceStatusDialogArgs implements NavArgs {
    /**
     * Within this class only fromBundle writes to the map, and it writes the single key employees.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so code outside this class gets instances only through fromBundle.
     */
    private AttendanceStatusDialogArgs() {
    }

    @NonNull
    public static AttendanceStatusDialogArgs fromBundle(@NonNull Bundle bundle) {
        AttendanceStatusDialogArgs __result = new AttendanceStatusDialogArgs();
        // There is no default value. A key that hasArgument reports as absent ends in
        // IllegalArgumentException, and so does a key whose int array is null, so a returned
        // instance carries a non-null array.
        if (ToStringHelper.hasArgument(AttendanceStatusDialogArgs.class, bundle, "employees")) {
            int[] employees;
            employees = bundle.getIntArray("employees");
            if (employees == null) {
                throw new IllegalArgumentException("Argument \"employees\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("employees", employees);
        } else {
            throw new IllegalArgumentException("Required argument \"employees\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
        AttendanceStatusDialogArgs that = (AttendanceStatusDialogArgs) object;
        if (arguments.containsKey("employees") != that.arguments.containsKey("employees")) {
            return false;
        }
        if (getEmployees() != null ? !getEmployees().equals(that.getEmployees()) : that.getEmployees() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Hashes the array by its contents, starting from 1. For employees {1, 2}, Arrays.hashCode
        // gives 31*(31*1+1)+2 = 994, so the result is 31*1 + 994 = 1025.
        result = 31 * result + (getEmployees() != null ? Arrays.hashCode(getEmployees()) : 0);
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newStringBuilder("AttendanceStatusDialogArgs{employees=").append(getEmployees()).append("}")
                .toString();
    }
}
