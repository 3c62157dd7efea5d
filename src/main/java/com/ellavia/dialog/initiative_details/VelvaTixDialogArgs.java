/*
 * Holds the dialog's two navigation arguments, a non-null request item and an int employee id, in
 * a map keyed by argument name. fromBundle reads and validates them from a Bundle, and toBundle
 * writes them back under the same keys. The Builder fills a map and hands it to build. equals,
 * hashCode and toString read through the typed getters.
 */
package com.ellavia.dialog.initiative_details;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest;

import java.io.Serializable;
import java.util.HashMap;

public class VelvaTixDialogArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the getters cast on read, so a value of the wrong type
     * under a key fails only when it is read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Empty instance used by fromBundle, which fills the map itself after validating each key.
     */
    @SuppressWarnings("unchecked")
    private VelvaTixDialogArgs() {
    }

    /**
     * putAll copies the entries, so later changes to the caller's map do not reach this instance.
     */
    private VelvaTixDialogArgs(HashMap args) {
        this.arguments.putAll(args);
    }

    // Accessor constructor; the marker argument only tells it apart from the private one.
    public VelvaTixDialogArgs(HashMap args, VelvaTixDialogArgs$1 unused) {
        this(args);
    }

    @SuppressWarnings("unchecked")
    public static VelvaTixDialogArgs fromBundle(Bundle bundle) {
        VelvaTixDialogArgs __result = new VelvaTixDialogArgs();
        // The class loader is set before any read so the item can be unmarshalled using this app's
        // classes.
        bundle.setClassLoader(VelvaTixDialogArgs.class.getClassLoader());
        if (bundle.containsKey("item")) {
            // This checks the declared type, not the value; if the type were neither Parcelable
            // nor Serializable, a present key would still throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PerformanceReviewCheckInHistoryRequest.class) || Serializable.class.isAssignableFrom(PerformanceReviewCheckInHistoryRequest.class)) {
                PerformanceReviewCheckInHistoryRequest item = (PerformanceReviewCheckInHistoryRequest) bundle.get("item");
                // A key that is present but mapped to null is rejected the same way as a missing
                // key.
                if (item == null) {
                    throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("item", item);
            } else {
                throw new UnsupportedOperationException(PerformanceReviewCheckInHistoryRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        // The key is tested first because getInt would quietly return 0 for a missing id; this way
        // a missing id throws instead.
        if (bundle.containsKey("currentLevelReviewDetailEmployeeId")) {
            int currentLevelReviewDetailEmployeeId = bundle.getInt("currentLevelReviewDetailEmployeeId");
            __result.arguments.put("currentLevelReviewDetailEmployeeId", currentLevelReviewDetailEmployeeId);
        } else {
            throw new IllegalArgumentException("Required argument \"currentLevelReviewDetailEmployeeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final PerformanceReviewCheckInHistoryRequest getItem() {
        return (PerformanceReviewCheckInHistoryRequest) arguments.get("item");
    }

    @SuppressWarnings("unchecked")
    public final int getCurrentLevelReviewDetailEmployeeId() {
        // Unboxing cast: if the key were absent, get returns null and this throws
        // NullPointerException; instances from fromBundle or Builder always have it.
        return (int) arguments.get("currentLevelReviewDetailEmployeeId");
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
        VelvaTixDialogArgs that = (VelvaTixDialogArgs) object;
        // Presence of each key is compared before its value, so one side missing a key is unequal
        // even if the getters would agree.
        if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
            return false;
        }
        if (arguments.containsKey("currentLevelReviewDetailEmployeeId") != that.arguments.containsKey("currentLevelReviewDetailEmployeeId")) {
            return false;
        }
        if (getCurrentLevelReviewDetailEmployeeId() != that.getCurrentLevelReviewDetailEmployeeId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: a null item and id 5 give 31*1+0 = 31, then 31*31+5 = 966.
        result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
        result = 31 * result + getCurrentLevelReviewDetailEmployeeId();
        return result;
    }

    @Override
    public final String toString() {
        return "VelvaTixDialogArgs{"
                + "item=" + getItem()
                + ", currentLevelReviewDetailEmployeeId=" + getCurrentLevelReviewDetailEmployeeId()
                + "}";
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("item")) {
            PerformanceReviewCheckInHistoryRequest item = (PerformanceReviewCheckInHistoryRequest) arguments.get("item");
            // A null item takes the Parcelable branch; Parcelable.class.cast(null) yields null, so
            // the key is stored with a null value.
            if (Parcelable.class.isAssignableFrom(PerformanceReviewCheckInHistoryRequest.class) || item == null) {
                __result.putParcelable("item", Parcelable.class.cast(item));
            } else if (Serializable.class.isAssignableFrom(PerformanceReviewCheckInHistoryRequest.class)) {
                __result.putSerializable("item", Serializable.class.cast(item));
            } else {
                throw new UnsupportedOperationException(PerformanceReviewCheckInHistoryRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("currentLevelReviewDetailEmployeeId")) {
            // Stored as a boxed Integer, so this unboxes it back to int before putInt.
            int currentLevelReviewDetailEmployeeId = (Integer) arguments.get("currentLevelReviewDetailEmployeeId");
            __result.putInt("currentLevelReviewDetailEmployeeId", currentLevelReviewDetailEmployeeId);
        }
        return __result;
    }

    public static class Builder {
        /**
         * Both arguments are required by the constructor, so every map this builder passes to
         * build has both keys.
         */
        public final HashMap arguments = new HashMap();

        public final VelvaTixDialogArgs build() {
            // The map is copied into the new instance, so building again from the same Builder
            // gives independent objects.
            VelvaTixDialogArgs result = new VelvaTixDialogArgs(arguments);
            return result;
        }

        public Builder(PerformanceReviewCheckInHistoryRequest item,
                       int currentLevelReviewDetailEmployeeId) {
            // Rejects null here, matching the non-null check in fromBundle.
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("item", item);
            this.arguments.put("currentLevelReviewDetailEmployeeId", currentLevelReviewDetailEmployeeId);
        }
    }
}
