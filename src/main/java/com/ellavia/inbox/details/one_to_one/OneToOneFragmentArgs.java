/*
 * Holds the navigation arguments for OneToOneFragment: fromBundle reads and validates the required
 * taskItem into a map, and the other methods all read that one entry.
 */
package com.ellavia.inbox.details.one_to_one;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class OneToOneFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; only fromBundle fills it, so any instance it returns holds a
     * non-null taskItem.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so fromBundle is the only way to create an instance.
     */
    private OneToOneFragmentArgs() {
    }

    public static OneToOneFragmentArgs fromBundle(Bundle bundle) {
        OneToOneFragmentArgs oneToOneFragmentArgs = new OneToOneFragmentArgs();
        // A bundle without the key is rejected, because no default is declared for taskItem.
        if (!ToStringHelper.hasArgument(OneToOneFragmentArgs.class, bundle, "taskItem")) {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
            // A key that is present but holds null reaches the check below and raises
            // IllegalArgumentException.
            TaskItem taskItem = (TaskItem) bundle.get("taskItem");
            if (taskItem != null) {
                oneToOneFragmentArgs.arguments.put("taskItem", taskItem);
                return oneToOneFragmentArgs;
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
        OneToOneFragmentArgs oneToOneFragmentArgs = (OneToOneFragmentArgs) obj;
        // Args lacking the key never equal args that hold it; otherwise the task items are
        // compared, with two nulls counting as equal.
        if (this.arguments.containsKey("taskItem") != oneToOneFragmentArgs.arguments.containsKey("taskItem")) {
            return false;
        }
        if (getTaskItem() != null) {
            if (!getTaskItem().equals(oneToOneFragmentArgs.getTaskItem())) {
                return false;
            }
            return true;
        } else if (oneToOneFragmentArgs.getTaskItem() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // 31 plus the task item's hash; with no task item the result is 31, matching equals, which
        // treats two null items as equal.
        return 31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is the prefix, then the task item's own string, then a closing brace.
        StringBuilder builder = UiHelpers.newBuilder("OneToOneFragmentArgs{taskItem=");
        builder.append(getTaskItem());
        builder.append("}");
        return builder.toString();
    }
}
