/*
 * Holds the one required TaskItem navigation argument for the final-clearance screen, read from a
 * Bundle. The constructor is private, so fromBundle is the only way to build an instance.
 * fromBundle checks that the key is present, checks the type, rejects null, and then stores the
 * value in argumentValues. getTaskItem reads it back under the same "taskItem" key, and equals,
 * hashCode and toString are all derived from that single stored value.
 */
package com.ellavia.inbox.details.finalcClearance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import helpers.ToStringHelper;
import app.util.UiHelpers;

import java.io.Serializable;
import java.util.HashMap;

public class FinalClearanceFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; in this class only "taskItem" is ever put, and only by
     * fromBundle.
     */
    public final HashMap argumentValues = new HashMap();

    private FinalClearanceFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static FinalClearanceFragmentArgs fromBundle(Bundle bundle) {
        FinalClearanceFragmentArgs __result = new FinalClearanceFragmentArgs();
        // Presence is checked first, so an absent key gives the "missing" error rather than the
        // null-value error further down.
        if (!ToStringHelper.hasArgument(FinalClearanceFragmentArgs.class, bundle, "taskItem")) {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        }
        // Both isAssignableFrom tests look at the TaskItem class itself, not at the bundle value,
        // so the outcome depends on the type alone.
        if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
            throw new UnsupportedOperationException(ToStringHelper.appendTypeMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // Bundle.get returns Object, so this cast throws ClassCastException if the "taskItem"
            // key holds a value of another type.
            TaskItem taskItem = (TaskItem) bundle.get("taskItem");
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            } else {
                __result.argumentValues.put("taskItem", taskItem);
                return __result;
            }
        }
    }

    public final TaskItem getTaskItem() {
        return (TaskItem) argumentValues.get("taskItem");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            FinalClearanceFragmentArgs that = (FinalClearanceFragmentArgs) object;
            if (this.argumentValues.containsKey("taskItem") != that.argumentValues.containsKey("taskItem")) {
                return false;
            } else {
                // The comparison is null-safe, but once fromBundle has succeeded the value is
                // never null, so in practice this comes down to TaskItem.equals.
                return getTaskItem() == null ? that.getTaskItem() == null : getTaskItem().equals(that.getTaskItem());
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Same as 31 * 1 + hash. For example, a task whose hash is 5 gives 36, and a null task
        // gives 31.
        return 31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("FinalClearanceFragmentArgs{taskItem=").append(getTaskItem()).append("}").toString();
    }
}
