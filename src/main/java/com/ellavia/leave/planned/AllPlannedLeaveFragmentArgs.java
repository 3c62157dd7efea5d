/*
 * Holds the navigation arguments of the all-planned-leave screen. fromBundle reads the required,
 * non-null PlannedLeaveFilterUiModel uiModel into the arguments map, and getUiModel, equals,
 * hashCode and toString read it from there.
 */
package com.ellavia.leave.planned;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class AllPlannedLeaveFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private AllPlannedLeaveFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static AllPlannedLeaveFragmentArgs fromBundle(Bundle bundle) {
        AllPlannedLeaveFragmentArgs __result = new AllPlannedLeaveFragmentArgs();
        if (ToStringHelper.containsArgument(AllPlannedLeaveFragmentArgs.class, bundle, "uiModel")) {
            PlannedLeaveFilterUiModel uiModel;
            // Reading is allowed only when the model type is Parcelable or Serializable; otherwise
            // UnsupportedOperationException is thrown before the bundle is read.
            if (Parcelable.class.isAssignableFrom(PlannedLeaveFilterUiModel.class) || Serializable.class.isAssignableFrom(PlannedLeaveFilterUiModel.class)) {
                uiModel = (PlannedLeaveFilterUiModel) bundle.get("uiModel");
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendTypeRequirement(PlannedLeaveFilterUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A present but null uiModel is rejected just as a missing key is, so getUiModel never
            // returns null for an instance from fromBundle.
            if (uiModel == null) {
                throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("uiModel", uiModel);
        } else {
            throw new IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public PlannedLeaveFilterUiModel getUiModel() {
        return (PlannedLeaveFilterUiModel) arguments.get("uiModel");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AllPlannedLeaveFragmentArgs that = (AllPlannedLeaveFragmentArgs) object;
        if (arguments.containsKey("uiModel") != that.arguments.containsKey("uiModel")) {
            return false;
        }
        // Compares through the model's equals, treating two nulls as equal.
        if (getUiModel() != null ? !getUiModel().equals(that.getUiModel()) : that.getUiModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null model adds 0, giving 31; otherwise the result is 31 plus the model's hash code.
        result = 31 * result + (getUiModel() != null ? getUiModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return UiHelpers.newBuilderWith("AllPlannedLeaveFragmentArgs{uiModel=")
                .append(getUiModel())
                .append("}")
                .toString();
    }
}
