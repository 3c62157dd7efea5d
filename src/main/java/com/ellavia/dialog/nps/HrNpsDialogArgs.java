/*
 * Navigation arguments for the HR NPS dialog, holding one required HrNpsData under "hrNpsData".
 * Builder creates an instance from code, fromBundle rebuilds one from a Bundle and rejects a
 * missing or null value, and toBundle writes it back using Parcelable or Serializable. The single
 * map entry drives equality, hashing and the string form.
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

public class HrNpsDialogArgs implements NavArgs {
    /**
     * Raw map from argument name to value; only "hrNpsData" is put into it, and getHrNpsData casts
     * it back.
     */
    public final HashMap arguments = new HashMap();
    /**
     * Used only by fromBundle, which fills the map after construction.
     */
    private HrNpsDialogArgs() {
    }

    private HrNpsDialogArgs(HashMap argumentsMap) {
        // Copies the entries, so the built instance is independent of the builder's map
        // afterwards.
        this.arguments.putAll(argumentsMap);
    }

    public static HrNpsDialogArgs fromBundle(Bundle bundle) {
        HrNpsDialogArgs __result = new HrNpsDialogArgs();
        // If this check fails, the else branch throws, since there is no default to fall back on.
        if (ToStringHelper.hasArgument(HrNpsDialogArgs.class, bundle, "hrNpsData")) {
            // The reflective type check runs before reading, so an unsupported type gives
            // UnsupportedOperationException rather than a ClassCastException.
            if (!Parcelable.class.isAssignableFrom(HrNpsData.class) && !Serializable.class.isAssignableFrom(HrNpsData.class)) {
                throw new UnsupportedOperationException(ToStringHelper.appendClassNameMessage(HrNpsData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            HrNpsData hrNpsData;

            // A present key holding null gets past the presence check and is rejected next.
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
        HrNpsDialogArgs that = (HrNpsDialogArgs) object;
        // getHrNpsData alone can't tell an absent key from a null value, so key presence is
        // compared first.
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
        // One field gives 31 * 1 + hash, for example 31 + 5 = 36 for a hash of 5, or 31 for null.
        result = 31 * result + (getHrNpsData() != null ? getHrNpsData().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return ToStringHelper.newBuilder("HrNpsDialogArgs{hrNpsData=").append(getHrNpsData()).append("}").toString();
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("hrNpsData")) {
            HrNpsData hrNpsData = (HrNpsData) arguments.get("hrNpsData");
            // A null value always lands here, because casting null to Parcelable never throws.
            if (Parcelable.class.isAssignableFrom(HrNpsData.class) || hrNpsData == null) {
                __result.putParcelable("hrNpsData", Parcelable.class.cast(hrNpsData));
            } else if (Serializable.class.isAssignableFrom(HrNpsData.class)) {
                // Used only when HrNpsData is Serializable but not Parcelable.
                __result.putSerializable("hrNpsData", Serializable.class.cast(hrNpsData));
            } else {
                throw new UnsupportedOperationException(HrNpsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Requires the data up front, so every built instance holds a non-null value.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        public final HrNpsDialogArgs build() {
            // Each build copies the current map, so repeated builds produce separate instances.
            HrNpsDialogArgs result = new HrNpsDialogArgs(arguments);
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
