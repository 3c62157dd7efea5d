/*
 * Carries the one required navigation argument for the initiative feedback dialog, an
 * InitiativeFeedbackDetails stored under the key "intiativeFeedbackDetails". fromBundle reads and
 * validates it from a Bundle, and toBundle writes it back under that same key, so both must keep
 * that exact spelling. The constructor is private, so instances come only from fromBundle. equals,
 * hashCode and toString all read the value through the single getter.
 */
package com.ellavia.dialog.initiative_feedback;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.performancereview.InitiativeFeedbackDetails;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class InitiativeFeedbackDialogArgs implements NavArgs {
    /**
     * Raw map from argument key to value; fromBundle only ever puts one key here, always with a
     * non-null value.
     */
    public final HashMap arguments = new HashMap();

    private InitiativeFeedbackDialogArgs() {
    }

    public static InitiativeFeedbackDialogArgs fromBundle(Bundle bundle) {
        InitiativeFeedbackDialogArgs initiativeFeedbackDialogArgs = new InitiativeFeedbackDialogArgs();
        // An absent key fails at once, because the argument has no default value.
        if (!ToStringHelper.containsArgument(InitiativeFeedbackDialogArgs.class, bundle, "intiativeFeedbackDetails")) {
            throw new IllegalArgumentException("Required argument \"intiativeFeedbackDetails\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(InitiativeFeedbackDetails.class) || Serializable.class.isAssignableFrom(InitiativeFeedbackDetails.class)) {
            // The bundle value is cast straight to InitiativeFeedbackDetails, so a value of
            // another type stored under this key throws ClassCastException here.
            InitiativeFeedbackDetails initiativeFeedbackDetails = (InitiativeFeedbackDetails) bundle.get("intiativeFeedbackDetails");
            // A present key that holds null is also rejected, so a returned instance always has a
            // non-null value.
            if (initiativeFeedbackDetails != null) {
                initiativeFeedbackDialogArgs.arguments.put("intiativeFeedbackDetails", initiativeFeedbackDetails);
                return initiativeFeedbackDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"intiativeFeedbackDetails\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ToStringHelper.appendTypeRequirement(InitiativeFeedbackDetails.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final InitiativeFeedbackDetails getInitiativeFeedbackDetails() {
        return (InitiativeFeedbackDetails) this.arguments.get("intiativeFeedbackDetails");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InitiativeFeedbackDialogArgs initiativeFeedbackDialogArgs = (InitiativeFeedbackDialogArgs) obj;
        // Two args are equal when both maps agree on whether the key is present and the values are
        // equal; two nulls count as equal.
        return this.arguments.containsKey("intiativeFeedbackDetails") == initiativeFeedbackDialogArgs.arguments.containsKey("intiativeFeedbackDetails") && (getInitiativeFeedbackDetails() != null ? getInitiativeFeedbackDetails().equals(initiativeFeedbackDialogArgs.getInitiativeFeedbackDetails()) : initiativeFeedbackDialogArgs.getInitiativeFeedbackDetails() == null);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * 1 + h: a null value gives 31, and any other value gives 31 plus its own
        // hash.
        return 31 + (getInitiativeFeedbackDetails() != null ? getInitiativeFeedbackDetails().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilderWith = UiHelpers.newBuilderWith("InitiativeFeedbackDialogArgs{intiativeFeedbackDetails=");
        newBuilderWith.append(getInitiativeFeedbackDetails());
        newBuilderWith.append("}");
        return newBuilderWith.toString();
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // An args object without the key yields an empty Bundle instead of failing.
        if (arguments.containsKey("intiativeFeedbackDetails")) {
            InitiativeFeedbackDetails intiativeFeedbackDetails = (InitiativeFeedbackDetails) arguments.get("intiativeFeedbackDetails");
            // A null value also takes the Parcelable branch, so it is written as a null parcelable
            // entry whatever the declared type.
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
}
