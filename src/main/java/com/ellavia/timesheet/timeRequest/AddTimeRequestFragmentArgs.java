/*
 * Holds the navigation argument for the add-time-request screen. fromBundle reads the required
 * boolean updateItem from a Bundle into the arguments map. getUpdateItem, equals, hashCode and
 * toString all read it back from that map.
 */
package com.ellavia.timesheet.timeRequest;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class AddTimeRequestFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private AddTimeRequestFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static AddTimeRequestFragmentArgs fromBundle(Bundle bundle) {
        AddTimeRequestFragmentArgs __result = new AddTimeRequestFragmentArgs();
        if (ToStringHelper.hasArgument(AddTimeRequestFragmentArgs.class, bundle, "updateItem")) {
            boolean updateItem = bundle.getBoolean("updateItem");
            __result.arguments.put("updateItem", updateItem);
        } else {
            throw new IllegalArgumentException("Required argument \"updateItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final boolean getUpdateItem() {
        // Unboxes the stored Boolean; if the key were absent, the null would throw
        // NullPointerException.
        return (boolean) arguments.get("updateItem");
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
        AddTimeRequestFragmentArgs that = (AddTimeRequestFragmentArgs) object;
        // Key presence is compared before the values, so getUpdateItem is only reached when both
        // maps agree on the key.
        if (arguments.containsKey("updateItem") != that.arguments.containsKey("updateItem")) {
            return false;
        }
        if (getUpdateItem() != that.getUpdateItem()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // The hash is 31 plus 1 or 0: true gives 32 and false gives 31.
        result = 31 * result + (getUpdateItem() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("AddTimeRequestFragmentArgs{"
                + "updateItem=" + getUpdateItem()
                + "}").toString();
    }
}
