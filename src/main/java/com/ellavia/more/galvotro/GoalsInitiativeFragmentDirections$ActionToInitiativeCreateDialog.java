/*
 * Represents the navigation action R.id.action_to_initiative_create_dialog with one int argument,
 * initiativeRequestId. The constructor boxes the id into the arguments map. getArguments writes it
 * out with putInt, and getInitiativeRequestId unboxes it for equals, hashCode and toString.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class GoalsInitiativeFragmentDirections$ActionToInitiativeCreateDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A primitive int cannot be null, so no check is made; 0 and negative ids are stored as given.
     */
    private GoalsInitiativeFragmentDirections$ActionToInitiativeCreateDialog(int initiativeRequestId) {
        this.arguments.put("initiativeRequestId", initiativeRequestId);
    }

    public GoalsInitiativeFragmentDirections$ActionToInitiativeCreateDialog(int initiativeRequestId,
            GoalsInitiativeFragmentDirections$ConstructorMarker marker) {
        this(initiativeRequestId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("initiativeRequestId")) {
            // The cast unboxes the stored Integer, and the value goes straight to putInt with no
            // range check.
            int initiativeRequestId = (int) arguments.get("initiativeRequestId");
            __result.putInt("initiativeRequestId", initiativeRequestId);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_initiative_create_dialog;
    }

    @SuppressWarnings("unchecked")
    public final int getInitiativeRequestId() {
        return (int) arguments.get("initiativeRequestId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GoalsInitiativeFragmentDirections$ActionToInitiativeCreateDialog that = (GoalsInitiativeFragmentDirections$ActionToInitiativeCreateDialog) object;
        if (arguments.containsKey("initiativeRequestId") != that.arguments.containsKey("initiativeRequestId")) {
            return false;
        }
        // Plain int comparison, since the value is unboxed by the getter before the comparison.
        if (getInitiativeRequestId() != that.getInitiativeRequestId()) {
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
        // The id is added directly: id 5 with action id a gives 31*(31+5)+a = 1116+a, so ids one
        // apart give hashes 31 apart.
        result = 31 * result + getInitiativeRequestId();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToInitiativeCreateDialog(actionId=" + getActionId() + "){"
                + "initiativeRequestId=" + getInitiativeRequestId()
                + "}";
    }
}
