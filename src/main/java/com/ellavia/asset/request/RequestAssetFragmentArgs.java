/*
 * Holds the navigation arguments for the request asset screen: a single required int, empId, read
 * out of a Bundle. fromBundle is the only way to build an instance, and it either stores empId or
 * throws, so the map always holds the key. Equality, hashing and toString all read the value back
 * through getEmpId.
 */
package com.ellavia.asset.request;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class RequestAssetFragmentArgs implements NavArgs {
    public final HashMap values;

    private RequestAssetFragmentArgs() {
        values = new HashMap();
    }

    @SuppressWarnings("unused")
    public static RequestAssetFragmentArgs fromBundle(Bundle bundle) {
        RequestAssetFragmentArgs __result = new RequestAssetFragmentArgs();
        // A missing key fails fast here instead of silently becoming 0 through getInt.
        if (!ToStringHelper.hasRequiredArgument(RequestAssetFragmentArgs.class, bundle, "empId")) {
            throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
        } else {
            int empIdArg = bundle.getInt("empId");
            __result.values.put("empId", empIdArg);
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public final int getEmpId() {
        return (int) values.get("empId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestAssetFragmentArgs that = (RequestAssetFragmentArgs) object;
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
        // With empId 7 the hash is 31 * 1 + 7 = 38.
        result = 31 * result + getEmpId();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("RequestAssetFragmentArgs{empId=").append(getEmpId()).append("}").toString();
    }
}
