/*
 * Holds the three navigation arguments of the feedback dialog. fromBundle reads them from a Bundle
 * into the arguments map, and typed getters read them back. The private constructor leaves
 * fromBundle as the only way to build an instance, and fromBundle either fills all three keys or
 * throws, so the getters' unboxing always finds a value. equals, hashCode and toString are all
 * built on those getters.
 */
package com.ellavia.performance.feedback;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeedBackDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private FeedBackDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static FeedBackDialogArgs fromBundle(Bundle bundle) {
        FeedBackDialogArgs __result = new FeedBackDialogArgs();
        // Sets this class's loader on the Bundle before any value is read, so unparcelling on the
        // first read uses the app's classes.
        bundle.setClassLoader(FeedBackDialogArgs.class.getClassLoader());
        // Keys are checked in the order detailId, employeeId, byClient, and the first missing one
        // aborts with IllegalArgumentException, so a Bundle lacking several keys reports only the
        // earliest of them.
        if (bundle.containsKey("detailId")) {
            int detailId;
            // getInt yields 0 when the key holds a value of another type, so only a missing key
            // throws, not a wrongly typed one.
            detailId = bundle.getInt("detailId");
            __result.arguments.put("detailId", detailId);
        } else {
            throw new IllegalArgumentException("Required argument \"detailId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("employeeId")) {
            int employeeId;
            employeeId = bundle.getInt("employeeId");
            __result.arguments.put("employeeId", employeeId);
        } else {
            throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("byClient")) {
            boolean byClient;
            byClient = bundle.getBoolean("byClient");
            __result.arguments.put("byClient", byClient);
        } else {
            throw new IllegalArgumentException("Required argument \"byClient\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getDetailId() {
        return (int) arguments.get("detailId");
    }

    public final int getEmployeeId() {
        return (int) arguments.get("employeeId");
    }

    public final boolean getByClient() {
        return (boolean) arguments.get("byClient");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FeedBackDialogArgs that = (FeedBackDialogArgs) object;
        // Key presence is compared before each value, so two instances differ when only one holds
        // a key; instances from fromBundle always hold all three.
        if (arguments.containsKey("detailId") != that.arguments.containsKey("detailId")) {
            return false;
        }
        if (getDetailId() != that.getDetailId()) {
            return false;
        }
        if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
            return false;
        }
        if (getEmployeeId() != that.getEmployeeId()) {
            return false;
        }
        if (arguments.containsKey("byClient") != that.arguments.containsKey("byClient")) {
            return false;
        }
        if (getByClient() != that.getByClient()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Folds the values with multiplier 31: detailId 2, employeeId 5, byClient true gives
        // 1*31+2=33, then 33*31+5=1028, then 1028*31+1=31869.
        result = 31 * result + getDetailId();
        result = 31 * result + getEmployeeId();
        result = 31 * result + (getByClient() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "FeedBackDialogArgs{"
            + "detailId=" + getDetailId()
            + ", employeeId=" + getEmployeeId()
            + ", byClient=" + getByClient()
            + "}";
    }
}
