/*
 * Describes one navigation action that carries a single boolean, isInitiative, to its destination.
 * The constructor stores the flag boxed in the arguments map, getArguments copies it into a Bundle
 * for the Navigation library, and getActionId names the action resource. Equality and hashing come
 * down to the flag, since the action id is a fixed constant.
 */
package com.ellavia.tasks.post;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;

import com.ellavia.android.R;

import java.util.HashMap;

public class PmsOneOnOneDialogDirections$ActionPmsEmpSearchDialog implements NavDirections {
    /**
     * Keyed by argument name; the constructor always adds isInitiative, which getArguments,
     * getIsInitiative and equals read back.
     */
    public final HashMap arguments;

    private PmsOneOnOneDialogDirections$ActionPmsEmpSearchDialog(boolean isInitiative) {
        this.arguments = new HashMap();
        this.arguments.put("isInitiative", Boolean.valueOf(isInitiative));
    }

    /**
     * Delegates to the private constructor; the marker is never read, so any value, null included,
     * works.
     */
    public PmsOneOnOneDialogDirections$ActionPmsEmpSearchDialog(boolean isInitiative, PmsOneOnOneDialogDirections$1 marker) {
        this(isInitiative);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("isInitiative")) {
            __outBundle.putBoolean("isInitiative", ((Boolean) this.arguments.get("isInitiative")).booleanValue());
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_pms_emp_search_dialog;
    }

    public final boolean getIsInitiative() {
        return ((Boolean) this.arguments.get("isInitiative")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this == object) {
            result = true;
        } else if (object == null || getClass() != object.getClass()) {
            result = false;
        } else {
            PmsOneOnOneDialogDirections$ActionPmsEmpSearchDialog that = (PmsOneOnOneDialogDirections$ActionPmsEmpSearchDialog) object;
            if (this.arguments.containsKey("isInitiative") != that.arguments.containsKey("isInitiative") || getIsInitiative() != that.getIsInitiative()) {
                result = false;
            } else if (getActionId() == that.getActionId()) {
                result = true;
            } else {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes the flag, as 1 or 0, with the action id: for true, (1 + 31) * 31 = 992, plus the
        // id.
        return (((getIsInitiative() ? 1 : 0) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        // Yields text such as ActionPmsEmpSearchDialog(actionId=<id>){isInitiative=true}.
        return UiHelpers.newBuilderWith("ActionPmsEmpSearchDialog(actionId=").append(getActionId()).append("){isInitiative=").append(getIsInitiative())
                .append("}").toString();
    }
}
