/*
 * Holds one required int argument, empId, read from a Bundle by fromBundle and stored in a map
 * that getEmpId, equals, hashCode and toString all read.
 */
package com.ellavia.more.myAssest;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class AssetsFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    private AssetsFragmentArgs() {
    }

    public static AssetsFragmentArgs fromBundle(Bundle bundle) {
        AssetsFragmentArgs __result = new AssetsFragmentArgs();
        // empId has no default, so a Bundle without it makes fromBundle throw
        // IllegalArgumentException instead of returning partial arguments.
        if (ToStringHelper.containsArgument(AssetsFragmentArgs.class, bundle, "empId")) {
            int empId = bundle.getInt("empId");
            __result.values.put("empId", empId);
        } else {
            throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getEmpId() {
        // Unboxes the stored Integer; fromBundle always stores it, so it is present for every
        // instance that factory builds.
        return (int) values.get("empId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AssetsFragmentArgs that = (AssetsFragmentArgs) object;
        // Two instances are equal only when both hold empId and the two values match.
        if (values.containsKey("empId") != that.values.containsKey("empId")) {
            return false;
        }
        if (getEmpId() != that.getEmpId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: empId 5 gives 31 * 1 + 5 = 36.
        result = 31 * result + getEmpId();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("AssetsFragmentArgs{empId=").append(getEmpId()).append("}").toString();
    }
}
