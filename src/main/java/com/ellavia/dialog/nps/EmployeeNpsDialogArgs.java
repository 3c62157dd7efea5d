/*
 * Navigation arguments for the employee NPS dialog, carrying one required HrNpsData under the key
 * "hrNpsData". fromBundle reads and validates the value from a Bundle, Builder creates it from
 * code, and toBundle writes it back as a Parcelable or Serializable. The value lives in the
 * arguments map, and equals, hashCode and toString all derive from that single entry.
 */
package com.ellavia.dialog.nps;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.tasks.HrNpsData;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class EmployeeNpsDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; only "hrNpsData" is stored, and getHrNpsData casts it back.
     */
    public final HashMap arguments = new HashMap();
    /**
     * Used by fromBundle, which fills the map itself.
     */
    private EmployeeNpsDialogArgs() {
    }

    private EmployeeNpsDialogArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later changes to the builder's map don't reach this
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    public static EmployeeNpsDialogArgs fromBundle(Bundle bundle) {
        EmployeeNpsDialogArgs __result = new EmployeeNpsDialogArgs();
        // If this check fails, control falls to the else branch and throws, because the argument
        // has no default.
        if (ToStringHelper.hasArgument(EmployeeNpsDialogArgs.class, bundle, "hrNpsData")) {
            // The type check uses reflection and runs before the read, so a type that can't go in
            // a Bundle fails with UnsupportedOperationException instead of a cast error.
            if (!Parcelable.class.isAssignableFrom(HrNpsData.class) && !Serializable.class.isAssignableFrom(HrNpsData.class)) {
                throw new UnsupportedOperationException(ToStringHelper.appendClassNameMessage(HrNpsData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            HrNpsData hrNpsData;

            // A key that is present but mapped to null passes the presence check and is rejected
            // just below.
            hrNpsData = (HrNpsData) bundle.get("hrNpsData");

            if (hrNpsData == null) {
                throw new IllegalArgumentException("Argument \"hrNpsData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("hrNpsData", hrNpsData);
        } else {
            throw new IllegalArgumentException("Required argument \"hrNpsData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final HrNpsData getHrNpsData() {
        return (HrNpsData) arguments.get("hrNpsData");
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
        EmployeeNpsDialogArgs that = (EmployeeNpsDialogArgs) object;
        // Key presence is compared first, since getHrNpsData alone returns null both for an absent
        // key and for a null value.
        if (arguments.containsKey("hrNpsData") != that.arguments.containsKey("hrNpsData")) {
            return false;
        }
        if (getHrNpsData() != null ? !getHrNpsData().equals(that.getHrNpsData()) : that.getHrNpsData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With one field the result is 31 plus the data's hash, for example 31 + 7 = 38 for a hash
        // of 7, or exactly 31 when the value is null.
        result = 31 * result + (getHrNpsData() != null ? getHrNpsData().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return ToStringHelper.newBuilder("EmployeeNpsDialogArgs{hrNpsData=").append(getHrNpsData()).append("}").toString();
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("hrNpsData")) {
            HrNpsData hrNpsData = (HrNpsData) arguments.get("hrNpsData");
            // A null value takes this branch whatever the type, because
            // Parcelable.class.cast(null) succeeds.
            if (Parcelable.class.isAssignableFrom(HrNpsData.class) || hrNpsData == null) {
                __result.putParcelable("hrNpsData", Parcelable.class.cast(hrNpsData));
            } else if (Serializable.class.isAssignableFrom(HrNpsData.class)) {
                // Reached only when HrNpsData implements Serializable but not Parcelable.
                __result.putSerializable("hrNpsData", Serializable.class.cast(hrNpsData));
            } else {
                throw new UnsupportedOperationException(HrNpsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * The constructor demands the data, so every instance built here holds a non-null value.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        public final EmployeeNpsDialogArgs build() {
            // build may be called repeatedly; each result copies the map as it stands at that
            // moment.
            EmployeeNpsDialogArgs result = new EmployeeNpsDialogArgs(arguments);
            return result;
        }

        public Builder(HrNpsData hrNpsData) {
            if (hrNpsData == null) {
                throw new IllegalArgumentException("Argument \"hrNpsData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("hrNpsData", hrNpsData);
        }
    }
}
