/*
 * Reads the required integer "empId" navigation argument out of a Bundle into a typed holder.
 * fromBundle is the only way to build an instance, so every holder it returns has the key set.
 * getEmpId, equals, hashCode and toString all read that one map entry.
 */
package com.ellavia.more.leave;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LeaveBalanceFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; "empId" maps to a boxed Integer.
     */
    public final HashMap arguments = new HashMap();

    private LeaveBalanceFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static LeaveBalanceFragmentArgs fromBundle(Bundle bundle) {
        LeaveBalanceFragmentArgs __result = new LeaveBalanceFragmentArgs();
        // Sets the class loader before any value is read, so parcelled contents of the bundle
        // resolve against this app's classes.
        bundle.setClassLoader(LeaveBalanceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("empId")) {
            int empId;
            empId = bundle.getInt("empId");
            __result.arguments.put("empId", empId);
        } else {
            // There is no default value, so a missing key fails here instead of quietly yielding
            // 0.
            throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getEmpId() {
        // Unboxes the stored Integer; instances built by fromBundle always hold the key, so this
        // never sees null for them.
        return (int) arguments.get("empId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LeaveBalanceFragmentArgs that = (LeaveBalanceFragmentArgs) object;
        return arguments.containsKey("empId") == that.arguments.containsKey("empId") &&
                getEmpId() == that.getEmpId();
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For empId 7 the hash is 31 * 1 + 7 = 38.
        result = 31 * result + getEmpId();
        return result;
    }

    @Override
    public final String toString() {
        return "LeaveBalanceFragmentArgs{" +
                "empId=" + getEmpId() +
                "}";
    }
}
