/*
 * Describes one navigation action that passes an employee record, which may be null. The
 * constructor stores the employee unchanged in the arguments map. getArguments turns it into a
 * Bundle entry, choosing Parcelable or Serializable storage from the Employee class, and
 * getActionId gives the action to follow. equals, hashCode and toString are all derived from the
 * employee and the action id.
 */
package com.ellavia.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.tasks.Employee;
import app.util.UiHelpers;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class TasksFragmentDirections$ActionTasksFragmentToWishFragment implements NavDirections {
    /**
     * Argument name to value; the only key here is data, and it is always present.
     */
    public final HashMap arguments;

    private TasksFragmentDirections$ActionTasksFragmentToWishFragment(Employee data) {
        this.arguments = new HashMap();
        // Null is stored as a value rather than skipped, so the data key exists even without an
        // employee.
        this.arguments.put("data", data);
    }

    // Accessor used by TasksFragmentDirections to reach the private constructor.
    public TasksFragmentDirections$ActionTasksFragmentToWishFragment(Employee data, TasksFragmentDirections$1 ignored) {
        // The unused second parameter lets callers reach the private constructor.
        this(data);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("data")) {
            Employee data = (Employee) this.arguments.get("data");
            // Class-based choice: Parcelable first, and a null employee also goes this way; then
            // Serializable; otherwise the call throws.
            if (Parcelable.class.isAssignableFrom(Employee.class) || data == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(Employee.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassMessage(Employee.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tasks_fragment_to_WishFragment;
    }

    public final Employee getData() {
        return (Employee) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TasksFragmentDirections$ActionTasksFragmentToWishFragment that = (TasksFragmentDirections$ActionTasksFragmentToWishFragment) object;
        if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // Two null employees are equal, and a null never equals a non-null one; non-null employees
        // use Employee.equals.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public final int hashCode() {
        int result;
        int i = 0;
        if (getData() != null) {
            result = getData().hashCode();
        } else {
            result = 0;
        }
        // Example: a null employee counts as 0, giving 31 * 31 = 961 plus the action id.
        int i2 = (result + 31) * 31;
        if (getActionId() != 0) {
            i = getActionId();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionTasksFragmentToWishFragment(actionId=").append(getActionId()).append("){data=").append(getData()).append("}").toString();
    }
}
