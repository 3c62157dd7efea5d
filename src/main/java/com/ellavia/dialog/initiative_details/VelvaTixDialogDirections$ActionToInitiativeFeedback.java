/*
 * Describes navigation along R.id.action_to_initiative_feedback carrying one non-null
 * InitiativeFeedbackDetails under the key "intiativeFeedbackDetails", spelled as the code has it.
 * The constructor rejects null and stores the value in a map. getArguments chooses the Parcelable
 * or Serializable put by the declared type. equals and hashCode combine the value with the action
 * id.
 */
package com.ellavia.dialog.initiative_details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.performancereview.InitiativeFeedbackDetails;

import java.io.Serializable;
import java.util.HashMap;

public class VelvaTixDialogDirections$ActionToInitiativeFeedback implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private VelvaTixDialogDirections$ActionToInitiativeFeedback(InitiativeFeedbackDetails intiativeFeedbackDetails) {
        // Null is rejected at construction, so a missing value surfaces here rather than later
        // when the Bundle is read.
        if (intiativeFeedbackDetails == null) {
            throw new IllegalArgumentException("Argument \"intiativeFeedbackDetails\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("intiativeFeedbackDetails", intiativeFeedbackDetails);
    }

    // Accessor constructor; the marker argument only tells it apart from the private one.
    public VelvaTixDialogDirections$ActionToInitiativeFeedback(InitiativeFeedbackDetails intiativeFeedbackDetails,
            VelvaTixDialogDirections$1 unused) {
        this(intiativeFeedbackDetails);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key is always present for instances from the constructor; the check covers a map
        // that has been edited afterwards.
        if (arguments.containsKey("intiativeFeedbackDetails")) {
            InitiativeFeedbackDetails intiativeFeedbackDetails = (InitiativeFeedbackDetails) arguments.get("intiativeFeedbackDetails");
            // Parcelable is tested first, so a type that is both is stored as Parcelable; a type
            // that is neither throws only when getArguments is called, not at construction.
            if (Parcelable.class.isAssignableFrom(InitiativeFeedbackDetails.class) || intiativeFeedbackDetails == null) {
                __result.putParcelable("intiativeFeedbackDetails", Parcelable.class.cast(intiativeFeedbackDetails));
            } else if (Serializable.class.isAssignableFrom(InitiativeFeedbackDetails.class)) {
                __result.putSerializable("intiativeFeedbackDetails", Serializable.class.cast(intiativeFeedbackDetails));
            } else {
                throw new UnsupportedOperationException(InitiativeFeedbackDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_initiative_feedback;
    }

    @SuppressWarnings("unchecked")
    public final InitiativeFeedbackDetails getIntiativeFeedbackDetails() {
        // Returns the stored object itself, so changes to it are visible in the Bundle built
        // later.
        return (InitiativeFeedbackDetails) arguments.get("intiativeFeedbackDetails");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VelvaTixDialogDirections$ActionToInitiativeFeedback that = (VelvaTixDialogDirections$ActionToInitiativeFeedback) object;
        // Presence is compared first, then values with a null-safe equals.
        if (arguments.containsKey("intiativeFeedbackDetails") != that.arguments.containsKey("intiativeFeedbackDetails")) {
            return false;
        }
        if (getIntiativeFeedbackDetails() != null ? !getIntiativeFeedbackDetails().equals(that.getIntiativeFeedbackDetails()) : that.getIntiativeFeedbackDetails() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: a details hash h gives 31*1+h = 31+h, then (31+h)*31 plus the action id, with
        // int overflow wrapping.
        result = 31 * result + (getIntiativeFeedbackDetails() != null ? getIntiativeFeedbackDetails().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToInitiativeFeedback(actionId=" + getActionId() + "){"
                + "intiativeFeedbackDetails=" + getIntiativeFeedbackDetails()
                + "}";
    }
}
