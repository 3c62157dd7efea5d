/*
 * Holds the navigation arguments for the breakup details dialog. fromBundle requires an int
 * "empId" and a non-null DayWise "model" and copies both into a map. The typed getters cast the
 * values back out. equals, hashCode and toString check and print the values in the same order:
 * empId first, then model.
 */
package com.ellavia.more.breakupDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.more.DayWise;

import java.io.Serializable;
import java.util.HashMap;

public class BreakupDetailsDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private BreakupDetailsDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static BreakupDetailsDialogArgs fromBundle(Bundle bundle) {
        BreakupDetailsDialogArgs __result = new BreakupDetailsDialogArgs();
        bundle.setClassLoader(BreakupDetailsDialogArgs.class.getClassLoader());
        // Each argument is required. A missing key throws IllegalArgumentException before any
        // later key is read.
        if (bundle.containsKey("empId")) {
            int empId;
            // getInt returns 0 when the stored value is not an int, so a key of the wrong type
            // silently becomes 0 rather than failing.
            empId = bundle.getInt("empId");
            __result.arguments.put("empId", empId);
        } else {
            throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("model")) {
            DayWise model;
            // The check depends only on DayWise's declared type, so it either always passes or
            // always throws.
            if (Parcelable.class.isAssignableFrom(DayWise.class) || Serializable.class.isAssignableFrom(DayWise.class)) {
                model = (DayWise) bundle.get("model");
            } else {
                throw new UnsupportedOperationException(DayWise.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null fails the same way a missing key does.
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("model", model);
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getEmpId() {
        // Unboxes the stored Integer. fromBundle always stores one, so on an instance it returned,
        // and that has not been changed since, this never unboxes null.
        return (int) arguments.get("empId");
    }

    public final DayWise getModel() {
        return (DayWise) arguments.get("model");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BreakupDetailsDialogArgs that = (BreakupDetailsDialogArgs) object;
        // Key presence is compared first, so two instances differ when only one of them has the
        // key.
        if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
            return false;
        }
        if (getEmpId() != that.getEmpId()) {
            return false;
        }
        if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
            return false;
        }
        if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Hashes empId, then model, with multiplier 31. For example, empId 7 and a null model give
        // 31*(31*1+7)+0 = 1178.
        result = 31 * result + getEmpId();
        result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BreakupDetailsDialogArgs{" +
                "empId=" + getEmpId() +
                ", model=" + getModel() +
                "}";
    }
}
