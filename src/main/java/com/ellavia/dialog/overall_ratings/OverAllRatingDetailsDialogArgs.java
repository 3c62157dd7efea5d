/*
 * Holds a dialog's two navigation arguments, a LevelWiseReviewDetails object and an int employee
 * id, in one string-keyed map. fromBundle reads both from a Bundle and throws when either is
 * absent or the details value is null, so every instance it builds holds both keys. toBundle
 * writes them back under the same keys. equals, hashCode and toString all read through the typed
 * getters, so they stay in step with the map.
 */
package com.ellavia.dialog.overall_ratings;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.performance.LevelWiseReviewDetails;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class OverAllRatingDetailsDialogArgs implements NavArgs {
    @SuppressWarnings("unchecked")
	public final HashMap arguments = new HashMap();

    /**
     * Private, so outside callers can obtain instances only through fromBundle.
     */
    private OverAllRatingDetailsDialogArgs() {
    }

    @SuppressWarnings("unchecked")
	public static OverAllRatingDetailsDialogArgs fromBundle(Bundle bundle) {
        OverAllRatingDetailsDialogArgs __result = new OverAllRatingDetailsDialogArgs();
        if (ToStringHelper.containsArgument(OverAllRatingDetailsDialogArgs.class, bundle, "levelWiseReviewDetails")) {
            // The test is on the declared class, not on the bundle's value, so it either passes
            // for every bundle or throws for every bundle.
            if (!Parcelable.class.isAssignableFrom(LevelWiseReviewDetails.class) && !Serializable.class.isAssignableFrom(LevelWiseReviewDetails.class)) {
                throw new UnsupportedOperationException(ToStringHelper.appendClassName(LevelWiseReviewDetails.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            LevelWiseReviewDetails levelWiseReviewDetails = (LevelWiseReviewDetails) bundle.get("levelWiseReviewDetails");
            if (levelWiseReviewDetails == null) {
                throw new IllegalArgumentException("Argument \"levelWiseReviewDetails\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("levelWiseReviewDetails", levelWiseReviewDetails);
        } else {
            throw new IllegalArgumentException("Required argument \"levelWiseReviewDetails\" is missing and does not have an android:defaultValue");
        }
        // Plain key presence is checked because getInt returns 0 for a missing key and would hide
        // the omission.
        if (bundle.containsKey("empId")) {
            int empId = bundle.getInt("empId");
            __result.arguments.put("empId", empId);
        } else {
            throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
	public final int getEmpId() {
        // Unboxes the stored Integer, which would throw NullPointerException if the key were
        // absent; fromBundle always sets it.
        return (int) arguments.get("empId");
    }

    @SuppressWarnings("unchecked")
	public final LevelWiseReviewDetails getLevelWiseReviewDetails() {
        return (LevelWiseReviewDetails) arguments.get("levelWiseReviewDetails");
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
        OverAllRatingDetailsDialogArgs that = (OverAllRatingDetailsDialogArgs) object;
        if (arguments.containsKey("levelWiseReviewDetails") != that.arguments.containsKey("levelWiseReviewDetails")) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, and a null against a value is not.
        if (getLevelWiseReviewDetails() != null ? !getLevelWiseReviewDetails().equals(that.getLevelWiseReviewDetails()) : that.getLevelWiseReviewDetails() != null) {
            return false;
        }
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
        // Example: details hash h and empId 7 give 31*1+h, then 31*(31+h)+7 = 968+31h, wrapping on
        // int overflow.
        result = 31 * result + (getLevelWiseReviewDetails() != null ? getLevelWiseReviewDetails().hashCode() : 0);
        result = 31 * result + getEmpId();
        return result;
    }

    @SuppressWarnings("unchecked")
	@Override
    public final String toString() {
        return UiHelpers.newBuilderWith("OverAllRatingDetailsDialogArgs{levelWiseReviewDetails=")
                .append(getLevelWiseReviewDetails())
                .append(", empId=")
                .append(getEmpId())
                .append("}")
                .toString();
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("empId")) {
            int empId = (Integer) arguments.get("empId");
            __result.putInt("empId", empId);
        }
        if (arguments.containsKey("levelWiseReviewDetails")) {
            LevelWiseReviewDetails levelWiseReviewDetails = (LevelWiseReviewDetails) arguments.get("levelWiseReviewDetails");
            // A null value goes through putParcelable, so the key is kept with null rather than
            // dropped.
            if (Parcelable.class.isAssignableFrom(LevelWiseReviewDetails.class) || levelWiseReviewDetails == null) {
                __result.putParcelable("levelWiseReviewDetails", Parcelable.class.cast(levelWiseReviewDetails));
            } else if (Serializable.class.isAssignableFrom(LevelWiseReviewDetails.class)) {
                __result.putSerializable("levelWiseReviewDetails", Serializable.class.cast(levelWiseReviewDetails));
            } else {
                throw new UnsupportedOperationException(LevelWiseReviewDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }
}
