/*
 * Holds the navigation arguments for the salary structure screen, parsed from a Bundle by
 * fromBundle into the arguments map. empId is required: if the key is missing, fromBundle throws
 * IllegalArgumentException, so every instance it returns carries empId and getEmpId can unbox it.
 * equals, hashCode and toString all work from empId alone.
 */
package com.ellavia.more.ctc;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;
import nav.BundleHelpers;

import java.util.HashMap;

public class SalaryStructureFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; only fromBundle fills it, under the key "empId".
     */
    public final HashMap arguments = new HashMap();

    private SalaryStructureFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SalaryStructureFragmentArgs fromBundle(Bundle bundle) {
        SalaryStructureFragmentArgs __result = new SalaryStructureFragmentArgs();
        if (BundleHelpers.containsArgument(SalaryStructureFragmentArgs.class, bundle, "empId")) {
            int empId;
            empId = bundle.getInt("empId");
            __result.arguments.put("empId", empId);
        } else {
            // Thrown because empId has no default value to fall back on.
            throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getEmpId() {
        // Unboxes the stored Integer; a map without "empId" would make this throw
        // NullPointerException.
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
        SalaryStructureFragmentArgs that = (SalaryStructureFragmentArgs) object;
        // Instances that differ in whether empId is present are unequal before their values are
        // compared.
        if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
            return false;
        }
        return getEmpId() == that.getEmpId();
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: empId 7 gives 31 * 1 + 7 = 38.
        result = 31 * result + getEmpId();
        return result;
    }

    @Override
    public final String toString() {
        // Example output for empId 7: SalaryStructureFragmentArgs{empId=7}.
        return UiHelpers.newBuilderWith("SalaryStructureFragmentArgs{empId=")
                .append(getEmpId())
                .append("}")
                .toString();
    }

}
