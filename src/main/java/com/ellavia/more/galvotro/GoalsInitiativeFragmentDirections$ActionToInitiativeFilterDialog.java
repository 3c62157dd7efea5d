/*
 * Carries the navigation action R.id.action_to_initiative_filter_dialog with one required String,
 * initiativeStatus. The constructor refuses null and stores the status. getArguments copies it
 * into a Bundle with putString, and getInitiativeStatus feeds equals, hashCode and toString. Two
 * instances match when their status strings are equal under String.equals and their action ids
 * agree.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class GoalsInitiativeFragmentDirections$ActionToInitiativeFilterDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    private GoalsInitiativeFragmentDirections$ActionToInitiativeFilterDialog(String initiativeStatus) {
        // Only null is rejected; an empty string passes this check and is stored as it is.
        if (initiativeStatus == null) {
            throw new IllegalArgumentException("Argument \"initiativeStatus\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("initiativeStatus", initiativeStatus);
    }

    public GoalsInitiativeFragmentDirections$ActionToInitiativeFilterDialog(String initiativeStatus,
            GoalsInitiativeFragmentDirections$ConstructorMarker marker) {
        this(initiativeStatus);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("initiativeStatus")) {
            String initiativeStatus = (String) arguments.get("initiativeStatus");
            // A String goes straight into the Bundle, so no Parcelable or Serializable branch is
            // needed here, unlike the object-typed arguments.
            __result.putString("initiativeStatus", initiativeStatus);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_initiative_filter_dialog;
    }

    @SuppressWarnings("unchecked")
    public final String getInitiativeStatus() {
        return (String) arguments.get("initiativeStatus");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GoalsInitiativeFragmentDirections$ActionToInitiativeFilterDialog that = (GoalsInitiativeFragmentDirections$ActionToInitiativeFilterDialog) object;
        if (arguments.containsKey("initiativeStatus") != that.arguments.containsKey("initiativeStatus")) {
            return false;
        }
        // String.equals is case-sensitive, so statuses "A" and "a" make unequal directions.
        if (getInitiativeStatus() != null ? !getInitiativeStatus().equals(that.getInitiativeStatus()) : that.getInitiativeStatus() != null) {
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
        // String.hashCode agrees with String.equals, so equal statuses with the same action id
        // hash alike.
        result = 31 * result + (getInitiativeStatus() != null ? getInitiativeStatus().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToInitiativeFilterDialog(actionId=" + getActionId() + "){"
                + "initiativeStatus=" + getInitiativeStatus()
                + "}";
    }
}
