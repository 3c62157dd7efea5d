/*
 * Reads the one required navigation argument, isInitiative, from a Bundle into the values map.
 * fromBundle is the only factory, as the constructor is private, and it throws
 * IllegalArgumentException when the key is missing, so the getter and the equals, hashCode and
 * toString built on it can unbox the value directly.
 */
package com.ellavia.tasks.action;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PmsEmpSearchDialogArgs implements NavArgs {
    public final HashMap values = new HashMap();

    private PmsEmpSearchDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PmsEmpSearchDialogArgs fromBundle(Bundle bundle) {
        PmsEmpSearchDialogArgs __result = new PmsEmpSearchDialogArgs();
        bundle.setClassLoader(PmsEmpSearchDialogArgs.class.getClassLoader());
        // Checked explicitly because getBoolean returns false for a missing key, which would hide
        // the absence.
        if (bundle.containsKey("isInitiative")) {
            boolean isInitiative;
            isInitiative = bundle.getBoolean("isInitiative");
            __result.values.put("isInitiative", isInitiative);
        } else {
            throw new IllegalArgumentException("Required argument \"isInitiative\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsInitiative() {
        return (boolean) values.get("isInitiative");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PmsEmpSearchDialogArgs that = (PmsEmpSearchDialogArgs) object;
        if (values.containsKey("isInitiative") != that.values.containsKey("isInitiative")) {
            return false;
        }
        if (getIsInitiative() != that.getIsInitiative()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Only two hash values occur: 31 + 1 = 32 for true and 31 for false.
        result = 31 * result + (getIsInitiative() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints PmsEmpSearchDialogArgs{isInitiative=true} for a true flag.
        return "PmsEmpSearchDialogArgs{"
                + "isInitiative=" + getIsInitiative()
                + "}";
    }


}
