/*
 * Rebuilds the activity-logs dialog's navigation arguments from a Bundle. fromBundle insists on a
 * non-null taskItem and keeps it in a map, and getTaskItem returns it. Equality, hashing and the
 * string form depend only on that item.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class TimesheetActivityLogsDialogArgs
        implements NavArgs {
    /**
     * Map from argument name to value. Only "taskItem" is stored, and only by fromBundle.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private so that the only way to get an instance is fromBundle, which checks the argument.
     */
    private TimesheetActivityLogsDialogArgs() {
    }

    public static TimesheetActivityLogsDialogArgs fromBundle(Bundle bundle) {
        TimesheetActivityLogsDialogArgs __result = new TimesheetActivityLogsDialogArgs();
        // Without the key, the else branch throws IllegalArgumentException, since there is no
        // default value.
        if (ToStringHelper.hasArgument(TimesheetActivityLogsDialogArgs.class,bundle,"taskItem")) {
            // Checks the declared TaskItem type before reading. A type that is neither Parcelable
            // nor Serializable throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
                throw new UnsupportedOperationException(
                    ToStringHelper.appendClassMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            TaskItem taskItem = (TaskItem) bundle.get("taskItem");
            // A key present with a null value is rejected, so getTaskItem never returns null on a
            // built instance.
            if (taskItem == null) {
                throw new IllegalArgumentException(
                    "Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("taskItem", taskItem);
        } else {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    public final TaskItem getTaskItem() {
        return (TaskItem) arguments.get("taskItem");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
          return true;
        }

        if (object == null || getClass() != object.getClass()) {
          return false;
        }

        TimesheetActivityLogsDialogArgs that = (TimesheetActivityLogsDialogArgs) object;
        // Instances differ if only one has the key. Otherwise their items are compared with
        // equals, and null matches null.
        if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
          return false;
        }

        if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) :
            that.getTaskItem() != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For example, an item hashCode of 7 gives 31 * 1 + 7 = 38. A null item gives 31.
        result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
        return result;
    }

    public final String toString() {
        // Produces TimesheetActivityLogsDialogArgs{taskItem=<item>}.
        return UiHelpers.newBuilderWith("TimesheetActivityLogsDialogArgs{taskItem=")
                .append(getTaskItem())
                .append("}")
                .toString();
    }
}
