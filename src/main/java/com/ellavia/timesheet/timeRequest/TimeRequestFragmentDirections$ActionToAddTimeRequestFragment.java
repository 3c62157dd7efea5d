/*
 * A navigation action to the add-time-request screen that carries one boolean, updateItem. The
 * constructor stores it in the arguments map. getArguments copies it into a Bundle under the same
 * key for the destination to read, and getActionId supplies the action resource id. equals and
 * hashCode combine the argument with that id.
 */
package com.ellavia.timesheet.timeRequest;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TimeRequestFragmentDirections$ActionToAddTimeRequestFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    private TimeRequestFragmentDirections$ActionToAddTimeRequestFragment(boolean updateItem) {
        this.arguments.put("updateItem", updateItem);
    }

    /**
     * Forwards updateItem to the private constructor; the marker parameter only selects this
     * overload.
     */
    public TimeRequestFragmentDirections$ActionToAddTimeRequestFragment(boolean updateItem, TimeRequestFragmentDirections$1 marker) {
        this(updateItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor always stores the key, so the Bundle normally holds updateItem. If the
        // key were removed from the public map, an empty Bundle would be returned.
        if (arguments.containsKey("updateItem")) {
            boolean updateItem = (boolean) arguments.get("updateItem");
            __result.putBoolean("updateItem", updateItem);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_add_time_request_fragment;
    }

    @SuppressWarnings("unchecked")
    public final boolean getUpdateItem() {
        // Unboxing a missing entry would throw NullPointerException.
        return (boolean) arguments.get("updateItem");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TimeRequestFragmentDirections$ActionToAddTimeRequestFragment that = (TimeRequestFragmentDirections$ActionToAddTimeRequestFragment) object;
        if (arguments.containsKey("updateItem") != that.arguments.containsKey("updateItem")) {
            return false;
        }
        if (getUpdateItem() != that.getUpdateItem()) {
            return false;
        }
        // Two actions are equal only when both the argument and the action id match.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For true: 31 times 1 plus 1 gives 32, then 32 times 31 plus the action id gives 992 plus
        // the id.
        result = 31 * result + (getUpdateItem() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // The result reads ActionToAddTimeRequestFragment(actionId=<id>){updateItem=<value>}.
        return UiHelpers.newBuilderWith("ActionToAddTimeRequestFragment(actionId=")
                .append(getActionId())
                .append("){"
                + "updateItem=")
                .append(getUpdateItem())
                .append("}").toString();
    }
}
