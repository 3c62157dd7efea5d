/*
 * Navigation action from the More screen to the performance graph, carrying one int argument,
 * "empId". getActionId supplies the resource id, and getArguments packs empId into a Bundle for
 * the navigation call. equals and hashCode combine empId with the action id.
 */
package com.ellavia.more;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MoreFragmentDirections$ActionMoreFragmentToPerformanceNavGraph implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Always stores empId, so getEmpId never unboxes a null.
     */
    private MoreFragmentDirections$ActionMoreFragmentToPerformanceNavGraph(int empId) {
        arguments.put("empId", Integer.valueOf(empId));
    }

    /**
     * The marker argument is ignored and only forwards empId, so null can be passed.
     */
    public MoreFragmentDirections$ActionMoreFragmentToPerformanceNavGraph(int empId, MoreFragmentDirections$1 accessMarker) {
        this(empId);
    }

    public final int getEmpId() {
        // Unboxes the Integer stored by the constructor.
        return (Integer) this.arguments.get("empId");
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_more_fragment_to_performance_nav_graph;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("empId")) {
            // Stored as a primitive int under the same "empId" key.
            bundle.putInt("empId", (Integer) this.arguments.get("empId"));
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
        MoreFragmentDirections$ActionMoreFragmentToPerformanceNavGraph other = (MoreFragmentDirections$ActionMoreFragmentToPerformanceNavGraph) obj;
        // Both the key's presence and its value must match, as well as the action id.
        if (this.arguments.containsKey("empId") != other.arguments.containsKey("empId") || getEmpId() != other.getEmpId() || getActionId() != other.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For empId 5 the result is (5 + 31) * 31 = 1116 plus the action id; large values wrap in
        // int arithmetic.
        return getActionId() + ((getEmpId() + 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newBuilderWith("ActionMoreFragmentToPerformanceNavGraph(actionId=");
        builder.append(getActionId());
        builder.append("){empId=");
        builder.append(getEmpId());
        builder.append("}");
        return builder.toString();
    }
}
