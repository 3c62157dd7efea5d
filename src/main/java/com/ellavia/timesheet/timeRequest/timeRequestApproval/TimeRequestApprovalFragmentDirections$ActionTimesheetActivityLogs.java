/*
 * Describes the navigation action from the approval screen to the timesheet activity logs. It
 * carries a non-null taskItem and reports R.id.action_timesheet_activity_logs as its action id.
 * getArguments packs the item into a Bundle under "taskItem" for the destination. Callers use the
 * public two-argument constructor, which forwards to the private one that rejects null. equals and
 * hashCode cover both the item and the action id.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class TimeRequestApprovalFragmentDirections$ActionTimesheetActivityLogs
        implements NavDirections {
    /**
     * Holds only the "taskItem" entry, which is set in the constructor.
     */
    public final HashMap arguments;

    private TimeRequestApprovalFragmentDirections$ActionTimesheetActivityLogs(TaskItem taskItem) {
        arguments = new HashMap();
        // Rejecting null here means getArguments always has an item to write.
        if (taskItem == null) {
            throw new IllegalArgumentException(
                "Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }

        arguments.put("taskItem", taskItem);
    }

    // Gives outside callers access to the private constructor; the marker argument is ignored.
    public TimeRequestApprovalFragmentDirections$ActionTimesheetActivityLogs(TaskItem taskItem,
            TimeRequestApprovalFragmentDirections$1 marker) {
        this(taskItem);
    }

    public final TaskItem getTaskItem() {
        return (TaskItem) arguments.get("taskItem");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        TimeRequestApprovalFragmentDirections$ActionTimesheetActivityLogs that = (TimeRequestApprovalFragmentDirections$ActionTimesheetActivityLogs) object;
        if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
            return false;
        }

        // Items are compared with equals. A null on both sides counts as equal.
        if (getTaskItem() != null ?
                !getTaskItem().equals(that.getTaskItem()) :
                that.getTaskItem() != null) {
            return false;
        }

        // getActionId returns a fixed resource id, so two instances of this class always match
        // here.
        if (getActionId() != that.getActionId()) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
        // For example, an item hash of 5 gives 31 * 1 + 5 = 36 after the first step, then 31 * 36
        // plus the action id.
        result = 31 * result + getActionId();
        return result;
    }

    public final String toString() {
        // Produces text of the form ActionTimesheetActivityLogs(actionId=<id>){taskItem=<item>}.
        StringBuilder builder = UiHelpers.newBuilderWith("ActionTimesheetActivityLogs(actionId=");
        builder.append(getActionId());
        builder.append("){");
        return builder.append("taskItem=")
                .append(getTaskItem())
                .append("}")
                .toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_timesheet_activity_logs;
    }

    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Writes the key only when the map holds it. Otherwise an empty Bundle is returned.
        if (arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) arguments.get("taskItem");
            // Parcelable is tried first. A null item also takes this branch, so it is stored as a
            // null parcelable instead of reaching the Serializable cast.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                // If TaskItem is neither type, getArguments throws instead of returning a Bundle
                // with the argument missing.
                throw new UnsupportedOperationException(
                    ToStringHelper.appendClassMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }

        return __result;
    }
}
