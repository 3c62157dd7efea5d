/*
 * Holds the navigation arguments for the inbox detail dialog: one required, non-null TaskItem
 * under the key taskItem. fromBundle checks the bundle and fills the map. getTaskItem reads the
 * value back, and equals, hashCode and toString all rest on that single entry.
 */
package com.ellavia.inbox.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class InboxDetailFragmentDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle writes to it only under the key taskItem.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private InboxDetailFragmentDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static InboxDetailFragmentDialogArgs fromBundle(Bundle bundle) {
        InboxDetailFragmentDialogArgs __result = new InboxDetailFragmentDialogArgs();
        // A bundle without the key is rejected here, since the argument has no default to fall
        // back on.
        if (!ToStringHelper.containsArgument(InboxDetailFragmentDialogArgs.class, bundle, "taskItem")) {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        }
        TaskItem taskItem;
        // The test is on the TaskItem class, not on the value, so if TaskItem implemented neither
        // interface every call would throw here before the bundle is read.
        if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
            throw new UnsupportedOperationException(ToStringHelper.appendClassName(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key mapped to null yields null here, and the next check rejects it.
        taskItem = (TaskItem) bundle.get("taskItem");
        if (taskItem == null) {
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("taskItem", taskItem);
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
        InboxDetailFragmentDialogArgs that = (InboxDetailFragmentDialogArgs) object;
        // Key presence is compared first, so an instance holding the entry never equals one
        // without it.
        if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
            return false;
        }
        // Two null tasks count as equal; otherwise TaskItem.equals decides.
        if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Seeded with 1: a null task gives 31 * 1 + 0 = 31, and a task whose hash is 5 gives 31 +
        // 5 = 36.
        result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The text is built by appending the task and a closing brace to what
        // UiHelpers.newBuilderWith returns for the prefix.
        return UiHelpers.newBuilderWith("InboxDetailFragmentDialogArgs{taskItem=")
                .append(getTaskItem())
                .append("}")
                .toString();
    }
}
