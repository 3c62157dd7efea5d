/*
 * Packages a review-details object and an employee id as the arguments of one navigation action.
 * The private constructor rejects a null details object, then stores both values in the arguments
 * map. getArguments writes them to a Bundle and picks the Parcelable or Serializable put by the
 * declared class of the details type. The getters read the same map, and equals, hashCode and
 * toString build on them plus the action id.
 */
package com.ellavia.dialog.overall_ratings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.performance.LevelWiseReviewDetails;

import java.io.Serializable;
import java.util.HashMap;

public class WelraRioDialogDirections$ActionWelraRioDialogToWelraRioDetailsDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The null check runs at construction, so a bad argument fails with IllegalArgumentException
     * where the action is created, not later when the Bundle is built.
     */
    private WelraRioDialogDirections$ActionWelraRioDialogToWelraRioDetailsDialog(@NonNull LevelWiseReviewDetails levelWiseReviewDetails, int empId) {
        if (levelWiseReviewDetails == null) {
            throw new IllegalArgumentException("Argument \"levelWiseReviewDetails\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("levelWiseReviewDetails", levelWiseReviewDetails);
        this.arguments.put("empId", Integer.valueOf(empId));
    }

    /**
     * The tag parameter is unused; it only marks this public overload, which forwards to the
     * private constructor.
     */
    public WelraRioDialogDirections$ActionWelraRioDialogToWelraRioDetailsDialog(@NonNull LevelWiseReviewDetails levelWiseReviewDetails, int empId, WelraRioDialogDirectionsTag tag) {
        this(levelWiseReviewDetails, empId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("levelWiseReviewDetails")) {
            LevelWiseReviewDetails levelWiseReviewDetails = (LevelWiseReviewDetails) arguments.get("levelWiseReviewDetails");
            // The test is on the class, not the instance, so every value takes the same branch. A
            // null value goes to putParcelable, where casting null succeeds.
            if (Parcelable.class.isAssignableFrom(LevelWiseReviewDetails.class) || levelWiseReviewDetails == null) {
                __result.putParcelable("levelWiseReviewDetails", Parcelable.class.cast(levelWiseReviewDetails));
            } else if (Serializable.class.isAssignableFrom(LevelWiseReviewDetails.class)) {
                __result.putSerializable("levelWiseReviewDetails", Serializable.class.cast(levelWiseReviewDetails));
            } else {
                // Reached only when the details class is neither Parcelable nor Serializable, so
                // such a type fails each time the arguments are read, not when the action is
                // constructed.
                throw new UnsupportedOperationException(LevelWiseReviewDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("empId")) {
            __result.putInt("empId", (int) arguments.get("empId"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_over_all_ratings_dialog_to_over_all_ratings_details_dialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LevelWiseReviewDetails getLevelWiseReviewDetails() {
        return (LevelWiseReviewDetails) arguments.get("levelWiseReviewDetails");
    }

    @SuppressWarnings("unchecked")
    public int getEmpId() {
        return (int) arguments.get("empId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WelraRioDialogDirections$ActionWelraRioDialogToWelraRioDetailsDialog that = (WelraRioDialogDirections$ActionWelraRioDialogToWelraRioDetailsDialog) object;
        if (arguments.containsKey("levelWiseReviewDetails") != that.arguments.containsKey("levelWiseReviewDetails")) {
            return false;
        }
        // Details are compared with their own equals, so two distinct objects with equal content
        // match. A null on one side matches only a null on the other.
        if (getLevelWiseReviewDetails() != null ? !getLevelWiseReviewDetails().equals(that.getLevelWiseReviewDetails()) : that.getLevelWiseReviewDetails() != null) {
            return false;
        }
        if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
            return false;
        }
        if (getEmpId() != that.getEmpId()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null details object contributes 0. Details hashing to h with empId 42 give (31 + h) *
        // 31 + 42, before the action id is folded in.
        result = 31 * result + (getLevelWiseReviewDetails() != null ? getLevelWiseReviewDetails().hashCode() : 0);
        result = 31 * result + getEmpId();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionWelraRioDialogToWelraRioDetailsDialog(actionId=" + getActionId() + "){"
            + "levelWiseReviewDetails=" + getLevelWiseReviewDetails()
            + ", empId=" + getEmpId()
            + "}";
    }
}
