/*
 * Parses navigation arguments for a dialog from a Bundle into a map, requiring a boolean isReject
 * and a non-null String name. fromBundle is the only way to build an instance, since the
 * constructor is private, and the getters, equals, hashCode and toString all read the same map.
 */
package com.ellavia.talvovan;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import argmaps.ArgumentMaps;
import builders.StringBuilders;
import navargs.ArgumentChecks;

import java.util.HashMap;

public class ActionTalvoVanDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, filled only in fromBundle.
     */
    public final HashMap arguments = new HashMap();

    private ActionTalvoVanDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ActionTalvoVanDialogArgs fromBundle(Bundle bundle) {
        ActionTalvoVanDialogArgs __result = new ActionTalvoVanDialogArgs();
        if (ArgumentChecks.hasArgument(ActionTalvoVanDialogArgs.class, bundle, "isReject")) {
            // A false result here is reported as a missing name, before name is read below.
            if (!ArgumentMaps.putAndHasArgument(bundle.getBoolean("isReject"), __result.arguments, "isReject", bundle, "name")) {
                throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"isReject\" is missing and does not have an android:defaultValue");
        }
        // A null from getString is rejected, so getName never returns null for a parsed instance.
        String name = bundle.getString("name");
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("name", name);
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsReject() {
        return (boolean) arguments.get("isReject");
    }

    @SuppressWarnings("unchecked")
    public final String getName() {
        return (String) arguments.get("name");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionTalvoVanDialogArgs that = (ActionTalvoVanDialogArgs) object;
        // Presence of each key is compared before its value.
        if (arguments.containsKey("isReject") != that.arguments.containsKey("isReject")) {
            return false;
        }
        if (getIsReject() != that.getIsReject()) {
            return false;
        }
        if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Worked example: isReject true and name "a" give 31*1+1 = 32, then 31*32 + 97 = 1089.
        result = 31 * result + (getIsReject() ? 1 : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.startWith("ActionTalvoVanDialogArgs{isReject=").append(getIsReject())
                .append(", name=").append(getName()).append("}").toString();
    }
}
