/*
 * Reads the single required navigation argument, a TaskItem under the key "taskItem", out of a
 * Bundle into a map and exposes it through a typed getter. The constructor is private, so
 * fromBundle is the only way to get an instance, and it returns only after a non-null item has
 * been stored. equals, hashCode and toString all go through getTaskItem, so two instances match
 * when their task items are equal.
 */
package com.ellavia.inbox.details.expanse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class ExpenseActivityLogsDialogArgs implements NavArgs {

    /**
     * Raw map keyed by argument name; it is public and mutable, so getTaskItem reflects any later
     * change made to it.
     */
    public final HashMap arguments = new HashMap();

    private ExpenseActivityLogsDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ExpenseActivityLogsDialogArgs fromBundle(Bundle bundle) {
        ExpenseActivityLogsDialogArgs __result = new ExpenseActivityLogsDialogArgs();
        // A bundle without the key falls to the else branch and throws, since this argument has no
        // default value to fall back on.
        if (ToStringHelper.bundleContainsKey(ExpenseActivityLogsDialogArgs.class, bundle, "taskItem")) {
            TaskItem taskItem;
            // The check is on the TaskItem class rather than the value, so it gives the same
            // answer on every call and throws only if that class is neither Parcelable nor
            // Serializable.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
                taskItem = (TaskItem) bundle.get("taskItem");
            } else {
                throw new UnsupportedOperationException(ToStringHelper.buildClassMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but mapped to null is rejected as well, so both a missing key
            // and a null value end in IllegalArgumentException, each with its own message.
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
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

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExpenseActivityLogsDialogArgs that = (ExpenseActivityLogsDialogArgs) object;
        // Key presence is compared first, so an instance whose map lacks the key never equals one
        // that maps it to null.
        if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
            return false;
        }
        if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int __result = 1;
        // Folds the one field with the usual 31 multiplier: a null item gives 31, otherwise 31
        // plus the item's hash, which agrees with equals.
        __result = 31 * __result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
        return __result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ExpenseActivityLogsDialogArgs{taskItem=").append(getTaskItem()).append("}").toString();
    }
}
