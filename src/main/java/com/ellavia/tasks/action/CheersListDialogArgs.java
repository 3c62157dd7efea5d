/*
 * Holds the three navigation arguments of the cheers list dialog, count, id and isCommentCheer,
 * read from a Bundle. fromBundle is the only way to build an instance, since the constructor is
 * private, and it fills the values map that every getter, equals, hashCode and toString read back.
 * fromBundle throws when any key is absent, so each instance it returns carries all three keys.
 */
package com.ellavia.tasks.action;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CheersListDialogArgs implements NavArgs {
    /**
     * Argument values boxed and keyed by argument name; the getters unbox them, so they depend on
     * fromBundle having stored every key.
     */
    public final HashMap values = new HashMap();

    private CheersListDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CheersListDialogArgs fromBundle(Bundle bundle) {
        CheersListDialogArgs __result = new CheersListDialogArgs();
        // Sets the class loader on the bundle before any key is read, so values are unparcelled
        // with this class's loader.
        bundle.setClassLoader(CheersListDialogArgs.class.getClassLoader());
        // containsKey is checked first because Bundle.getInt returns 0 for a missing key, which
        // could not be told apart from a real count of 0. Keys are checked in order, so a bundle
        // missing both count and id reports only count.
        if (bundle.containsKey("count")) {
            int count;
            count = bundle.getInt("count");
            __result.values.put("count", count);
        } else {
            throw new IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("id")) {
            int id;
            id = bundle.getInt("id");
            __result.values.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isCommentCheer")) {
            boolean isCommentCheer;
            isCommentCheer = bundle.getBoolean("isCommentCheer");
            __result.values.put("isCommentCheer", isCommentCheer);
        } else {
            throw new IllegalArgumentException("Required argument \"isCommentCheer\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final int getCount() {
        return (int) values.get("count");
    }

    @SuppressWarnings("unchecked")
    public final int getId() {
        return (int) values.get("id");
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsCommentCheer() {
        return (boolean) values.get("isCommentCheer");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CheersListDialogArgs that = (CheersListDialogArgs) object;
        if (values.containsKey("count") != that.values.containsKey("count")) {
            return false;
        }
        if (getCount() != that.getCount()) {
            return false;
        }
        if (values.containsKey("id") != that.values.containsKey("id")) {
            return false;
        }
        if (getId() != that.getId()) {
            return false;
        }
        if (values.containsKey("isCommentCheer") != that.values.containsKey("isCommentCheer")) {
            return false;
        }
        if (getIsCommentCheer() != that.getIsCommentCheer()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Folds the fields with factor 31 from a start of 1: count 3, id 7 and isCommentCheer true
        // give 34, then 1061, then 32892.
        result = 31 * result + getCount();
        result = 31 * result + getId();
        result = 31 * result + (getIsCommentCheer() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints, for example, CheersListDialogArgs{count=3, id=7, isCommentCheer=true}.
        return "CheersListDialogArgs{"
                + "count=" + getCount()
                + ", id=" + getId()
                + ", isCommentCheer=" + getIsCommentCheer()
                + "}";
    }

}
