/*
 * Navigation action carrying one int argument, empId. The constructor boxes the id into the
 * arguments map, getArguments writes it into a Bundle under the same key for the Navigation
 * library, and getActionId supplies the action's resource id. Equality and hashing depend on the
 * id and the constant action id.
 */
package com.ellavia.tasks.search;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class SearchFeedDialogDirections$ActionToEmployeeDetailDialog implements NavDirections {
    public final HashMap arguments;

    private SearchFeedDialogDirections$ActionToEmployeeDetailDialog(int empId) {
        this.arguments = new HashMap();
        this.arguments.put("empId", Integer.valueOf(empId));
    }

    /**
     * Delegates to the private constructor; the marker is unused, so null is accepted. Any int,
     * zero or negative included, is stored as given.
     */
    public SearchFeedDialogDirections$ActionToEmployeeDetailDialog(int empId, SearchFeedDialogDirections$1 marker) {
        this(empId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("empId")) {
            // Unboxes the stored Integer; the constructor always supplies this key.
            __outBundle.putInt("empId", ((Integer) this.arguments.get("empId")).intValue());
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_employee_detail_dialog;
    }

    public final int getEmpId() {
        return ((Integer) this.arguments.get("empId")).intValue();
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this == object) {
            result = true;
        } else if (object == null || getClass() != object.getClass()) {
            result = false;
        } else {
            SearchFeedDialogDirections$ActionToEmployeeDetailDialog that = (SearchFeedDialogDirections$ActionToEmployeeDetailDialog) object;
            if (this.arguments.containsKey("empId") != that.arguments.containsKey("empId") || getEmpId() != that.getEmpId()) {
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
        // Example: empId 5 gives (5 + 31) * 31 = 1116, plus the action id; very large ids wrap
        // around in int arithmetic without error.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionToEmployeeDetailDialog(actionId=").append(getActionId()).append("){empId=").append(getEmpId())
                .append("}").toString();
    }
}
