/*
 * Holds the navigation arguments for OvertimeFragmentDialog: fromBundle checks that a non-null
 * taskItem is present and stores it in a map, and getTaskItem, equals, hashCode and toString read
 * that entry.
 */
package com.ellavia.inbox.details.overtime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class OvertimeFragmentDialogArgs implements NavArgs {
    /**
     * Map from argument name to value; only fromBundle writes to it, and only after the null
     * check, so taskItem is always non-null in instances it returns.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private constructor leaves fromBundle as the only factory.
     */
    private OvertimeFragmentDialogArgs() {
    }

    public static OvertimeFragmentDialogArgs fromBundle(Bundle bundle) {
        OvertimeFragmentDialogArgs overtimeFragmentDialogArgs = new OvertimeFragmentDialogArgs();
        // A missing key throws at once, because taskItem has no default to fall back on.
        if (!ToStringHelper.hasArgument(OvertimeFragmentDialogArgs.class, bundle, "taskItem")) {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
            // A stored null passes the key check but is rejected just below with
            // IllegalArgumentException.
            TaskItem taskItem = (TaskItem) bundle.get("taskItem");
            if (taskItem != null) {
                overtimeFragmentDialogArgs.arguments.put("taskItem", taskItem);
                return overtimeFragmentDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ToStringHelper.appendClassName(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final TaskItem getTaskItem() {
        return (TaskItem) this.arguments.get("taskItem");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OvertimeFragmentDialogArgs overtimeFragmentDialogArgs = (OvertimeFragmentDialogArgs) obj;
        // Key presence must match first; then equal task items, or both null, make the args equal.
        if (this.arguments.containsKey("taskItem") != overtimeFragmentDialogArgs.arguments.containsKey("taskItem")) {
            return false;
        }
        if (getTaskItem() != null) {
            if (!getTaskItem().equals(overtimeFragmentDialogArgs.getTaskItem())) {
                return false;
            }
            return true;
        } else if (overtimeFragmentDialogArgs.getTaskItem() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, no task item gives 31; otherwise the result is 31 plus the item's hash, so
        // equal args hash alike.
        return 31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The result reads as the prefix, the task item's string form, then a closing brace.
        StringBuilder builder = UiHelpers.newBuilderWith("OvertimeFragmentDialogArgs{taskItem=");
        builder.append(getTaskItem());
        builder.append("}");
        return builder.toString();
    }
}
