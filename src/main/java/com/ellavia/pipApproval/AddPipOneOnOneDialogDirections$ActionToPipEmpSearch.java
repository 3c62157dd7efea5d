/*
 * Navigation action with id R.id.action_to_pip_emp_search that carries one boolean, isInitiative.
 * The value sits in a map, getArguments copies it into a fresh Bundle, and equals and hashCode
 * combine it with the action id.
 */
package com.ellavia.pipApproval;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class AddPipOneOnOneDialogDirections$ActionToPipEmpSearch implements NavDirections {
    /**
     * Both constructors end in the private one, which puts isInitiative, so the key is present
     * after construction.
     */
    public final HashMap arguments;

    private AddPipOneOnOneDialogDirections$ActionToPipEmpSearch(boolean isInitiative) {
        arguments = new HashMap();
        arguments.put("isInitiative", isInitiative);
    }

    /**
     * The marker argument is ignored; this constructor only forwards isInitiative.
     */
    public AddPipOneOnOneDialogDirections$ActionToPipEmpSearch(boolean isInitiative, AddPipOneOnOneDialogDirections$1 marker) {
        this(isInitiative);
    }

    public final boolean isInitiative() {
        return (boolean) arguments.get("isInitiative");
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
        AddPipOneOnOneDialogDirections$ActionToPipEmpSearch that = (AddPipOneOnOneDialogDirections$ActionToPipEmpSearch) object;
        if (arguments.containsKey("isInitiative") != that.arguments.containsKey("isInitiative")) {
            return false;
        }
        if (isInitiative() != that.isInitiative()) {
            return false;
        }
        // getActionId is final and returns a constant, so this check never differs between two
        // instances of this class.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (isInitiative() ? 1 : 0);
        // Example: with isInitiative true, the first step gives 31+1 = 32, then 32*31 plus the
        // action id gives 992 + id.
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle, so a caller can change it without affecting this action.
        Bundle __result = new Bundle();
        if (arguments.containsKey("isInitiative")) {
            boolean isInitiative = (boolean) arguments.get("isInitiative");
            __result.putBoolean("isInitiative", isInitiative);
        }
        return __result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionToPipEmpSearch(actionId="
        )
        .append(getActionId())
        .append(")"
        )
        .append("{isInitiative="
        )
        .append(isInitiative())
        .append("}"
        )
        .toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_pip_emp_search;
    }

}
