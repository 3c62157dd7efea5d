/*
 * Describes a navigation action to an employee detail dialog, carrying a single int employee id.
 * The id is boxed into the arguments map and written into the Bundle with putInt. equals, hashCode
 * and toString use the id and the constant action id.
 */
package com.ellavia.tasks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import app.util.UiHelpers;

import java.util.HashMap;

public class TasksFragmentDirections$ActionToEmployeeDetailDialog implements NavDirections {
    /**
     * Argument name to boxed value; empId is the only key.
     */
    public final HashMap arguments;

    private TasksFragmentDirections$ActionToEmployeeDetailDialog(int empId) {
        this.arguments = new HashMap();
        // The key is always stored, so getEmpId can unbox without finding null.
        this.arguments.put("empId", Integer.valueOf(empId));
    }

    // Accessor used by TasksFragmentDirections to reach the private constructor.
    public TasksFragmentDirections$ActionToEmployeeDetailDialog(int empId, TasksFragmentDirections$1 ignored) {
        this(empId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("empId")) {
            __result.putInt("empId", ((Integer) this.arguments.get("empId")).intValue());
        }
        return __result;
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
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TasksFragmentDirections$ActionToEmployeeDetailDialog that = (TasksFragmentDirections$ActionToEmployeeDetailDialog) object;
        // Unequal when key presence, employee id or action id differs.
        if (this.arguments.containsKey("empId") != that.arguments.containsKey("empId") || getEmpId() != that.getEmpId() || getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: empId 12 gives (12 + 31) * 31 = 1333, and then the action id is added.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionToEmployeeDetailDialog(actionId=").append(getActionId()).append("){empId=").append(getEmpId()).append("}").toString();
    }
}
