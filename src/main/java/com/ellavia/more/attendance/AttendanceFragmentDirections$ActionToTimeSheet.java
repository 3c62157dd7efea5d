/*
 * Carries an approval flag and an optional TaskItem as the arguments of the time sheet navigation
 * action. Both values go into the public arguments map at construction, with no null check on the
 * TaskItem. getArguments copies them into a new Bundle, writing the flag as a boolean and the
 * TaskItem as Parcelable or Serializable depending on its class. equals and hashCode combine the
 * flag, the TaskItem and the action id.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class AttendanceFragmentDirections$ActionToTimeSheet implements NavDirections {
    public final HashMap arguments;

    private AttendanceFragmentDirections$ActionToTimeSheet(boolean isApproval, TaskItem taskItem) {
        this.arguments = new HashMap();
        this.arguments.put("isApproval", Boolean.valueOf(isApproval));
        // A null TaskItem is stored as a present key with a null value, so containsKey stays true
        // for it.
        this.arguments.put("taskItem", taskItem);
    }

    // Public entry to the private constructor.
    public AttendanceFragmentDirections$ActionToTimeSheet(boolean isApproval, TaskItem taskItem, AttendanceFragmentDirections$1 marker) {
        this(isApproval, taskItem);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isApproval")) {
            bundle.putBoolean("isApproval", ((Boolean) this.arguments.get("isApproval")).booleanValue());
        }
        if (this.arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
            // A null TaskItem takes the Parcelable branch, since the cast of null succeeds and
            // putParcelable stores a null entry. A non-null item of a class that implements
            // neither interface throws here.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                bundle.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                bundle.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_time_sheet;
    }

    public final boolean getIsApproval() {
        // Unboxes the stored Boolean; this fails with NullPointerException only if the key was
        // removed through the public map.
        return ((Boolean) this.arguments.get("isApproval")).booleanValue();
    }

    public final TaskItem getTaskItem() {
        return (TaskItem) this.arguments.get("taskItem");
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AttendanceFragmentDirections$ActionToTimeSheet that = (AttendanceFragmentDirections$ActionToTimeSheet) object;
        if (this.arguments.containsKey("isApproval") != that.arguments.containsKey("isApproval") || getIsApproval() != that.getIsApproval() || this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
            return false;
        }
        if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
            z = false;
        }
        if (!z || getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: isApproval true and a null TaskItem give (1 + 31) * 31 + 0 = 992, then 992 * 31
        // = 30752 plus the action id.
        int result = (((getIsApproval() ? 1 : 0) + 31) * 31) + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
        return (result * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToTimeSheet(actionId=" + getActionId() + "){isApproval=" + getIsApproval() + ", taskItem=" + getTaskItem() + "}";
    }
}
