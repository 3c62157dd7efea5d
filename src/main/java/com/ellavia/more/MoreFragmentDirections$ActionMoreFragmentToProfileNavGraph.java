/*
 * Navigation action from the More screen to the profile graph, carrying an int "employeeId" and a
 * boolean "employeeEdit". The constructor always stores both values, so the getters never unbox
 * null. getArguments copies the two values into a Bundle as primitives for the navigation call.
 * equals compares key presence, the values and the action id, and hashCode mixes the same fields.
 */
package com.ellavia.more;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MoreFragmentDirections$ActionMoreFragmentToProfileNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Both keys are always set, which keeps the containsKey checks in getArguments and equals
     * true.
     */
    private MoreFragmentDirections$ActionMoreFragmentToProfileNavGraph(int employeeId, boolean employeeEdit) {
        arguments.put("employeeId", Integer.valueOf(employeeId));
        arguments.put("employeeEdit", Boolean.valueOf(employeeEdit));
    }

    /**
     * The marker parameter is unused and only forwards the two values, so null can be passed for
     * it.
     */
    public MoreFragmentDirections$ActionMoreFragmentToProfileNavGraph(int employeeId, boolean employeeEdit, MoreFragmentDirections$1 accessMarker) {
        this(employeeId, employeeEdit);
    }

    public final boolean getEmployeeEdit() {
        // Unboxes the Boolean stored by the constructor.
        return (Boolean) this.arguments.get("employeeEdit");
    }

    public final int getEmployeeId() {
        return (Integer) this.arguments.get("employeeId");
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_more_fragment_to_profile_nav_graph;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // employeeId goes in as an int and employeeEdit as a boolean, under the same key names.
        if (this.arguments.containsKey("employeeId")) {
            bundle.putInt("employeeId", (Integer) this.arguments.get("employeeId"));
        }
        if (this.arguments.containsKey("employeeEdit")) {
            bundle.putBoolean("employeeEdit", (Boolean) this.arguments.get("employeeEdit"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MoreFragmentDirections$ActionMoreFragmentToProfileNavGraph other = (MoreFragmentDirections$ActionMoreFragmentToProfileNavGraph) obj;
        // Any difference in key presence, employee id, edit flag or action id makes the two
        // directions unequal.
        if (this.arguments.containsKey("employeeId") != other.arguments.containsKey("employeeId") || getEmployeeId() != other.getEmployeeId() || this.arguments.containsKey("employeeEdit") != other.arguments.containsKey("employeeEdit") || getEmployeeEdit() != other.getEmployeeEdit() || getActionId() != other.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For employeeId 2 with edit true: (2 + 31) * 31 = 1023, plus 1 gives 1024, times 31 gives
        // 31744, plus the action id; int overflow wraps.
        return getActionId() + ((((getEmployeeId() + 31) * 31) + (getEmployeeEdit() ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newBuilderWith("ActionMoreFragmentToProfileNavGraph(actionId=");
        builder.append(getActionId());
        builder.append("){employeeId=");
        builder.append(getEmployeeId());
        builder.append(", employeeEdit=");
        builder.append(getEmployeeEdit());
        builder.append("}");
        return builder.toString();
    }
}
