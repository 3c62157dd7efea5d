/*
 * A navigation action to R.id.action_to_pip_emp_search that carries one boolean, isInitiative. The
 * constructor stores the flag in a map under that key, and getArguments copies it into a Bundle
 * for the destination. Equality and hashing use the flag and the action id.
 */
package com.ellavia.pipApproval.evaluation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class RequestFeedBackPipDialogDirections$ActionToPipEmpSearch implements NavDirections {
    /**
     * Public and mutable. getIsInitiative unboxes this map's entry, so removing the key makes it
     * throw NullPointerException.
     */
    public final HashMap arguments;

    private RequestFeedBackPipDialogDirections$ActionToPipEmpSearch(boolean isInitiative) {
        this.arguments = new HashMap();
        this.arguments.put("isInitiative", Boolean.valueOf(isInitiative));
    }

    /**
     * The second argument is ignored. It only gives this accessible constructor a signature
     * distinct from the private one.
     */
    public /* synthetic */ RequestFeedBackPipDialogDirections$ActionToPipEmpSearch(boolean z, RequestFeedBackPipDialogDirections$1 x0) {
        this(z);
    }

    @Override
    // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_to_pip_emp_search;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor always sets the key, but this check leaves the Bundle empty if the key
        // is later removed from the public map.
        if (this.arguments.containsKey("isInitiative")) {
            boolean isInitiative = ((Boolean) this.arguments.get("isInitiative")).booleanValue();
            __result.putBoolean("isInitiative", isInitiative);
        }
        return __result;
    }

    public final boolean getIsInitiative() {
        return ((Boolean) this.arguments.get("isInitiative")).booleanValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestFeedBackPipDialogDirections$ActionToPipEmpSearch that = (RequestFeedBackPipDialogDirections$ActionToPipEmpSearch) object;
        if (this.arguments.containsKey("isInitiative") != that.arguments.containsKey("isInitiative")) {
            return false;
        }
        if (getIsInitiative() != that.getIsInitiative()) {
            return false;
        }
        if (getActionId() == that.getActionId()) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = 1 * 31;
        // For example, true gives (31 + 1) * 31 + actionId = 992 + actionId, and false gives 961 +
        // actionId.
        return (((getIsInitiative() ? 1 : 0) + result) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToPipEmpSearch(actionId=" + getActionId() + "){isInitiative=" + getIsInitiative() + "}";
    }
}
