/*
 * Holds the navigation arguments for one destination. fromBundle reads a required int employee id
 * from a Bundle into a string-keyed map. getEmpId, equals, hashCode and toString all read that one
 * map entry back.
 */
package com.ellavia.request.attendance;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class DalviNexFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private DalviNexFragmentArgs() {
    }

    /**
     * Throws IllegalArgumentException instead of using a default when the bundle lacks empId, so
     * every instance built here starts with that key present.
     */
    @SuppressWarnings("unchecked")
    public static DalviNexFragmentArgs fromBundle(Bundle bundle) {
        DalviNexFragmentArgs __result = new DalviNexFragmentArgs();
        if (ToStringHelper.hasArgument(DalviNexFragmentArgs.class, bundle, "empId")) {
            int l = bundle.getInt("empId");
            __result.arguments.put("empId", l);
        } else {
            throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getEmpId() {
        // Unboxes the stored Integer, so it throws NullPointerException if the empId entry has
        // been removed from the public map.
        return (int) arguments.get("empId");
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
        DalviNexFragmentArgs that = (DalviNexFragmentArgs) object;
        // The presence check comes first so that two instances are equal only when both hold the
        // key, before their values are compared.
        if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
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
        // The hash depends on empId alone; for example, empId 5 gives 31 * 1 + 5 = 36.
        result = 31 * result + getEmpId();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("DalviNexFragmentArgs{empId=").append(getEmpId()).append("}").toString();
    }
}
