/*
 * Carries a dialog's two navigation arguments, isApproval and taskItem, in a map and converts them
 * to and from a Bundle. The Builder takes both values and copies them into a new instance.
 * fromBundle rejects a bundle that lacks either argument. toBundle writes taskItem as Parcelable
 * or Serializable, depending on which interface the TaskItem class implements.
 */
package com.ellavia.workplan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.ui.text.BindingHelpers;
import viewmodels.ToStringHelper;

public class EmptyWorkPlanDialogFragmentArgs implements NavArgs {

    /**
     * The keys are the argument names, and the values are a boxed Boolean and a TaskItem.
     */
    public final HashMap arguments;

    public static class Builder {

        public final HashMap arguments = new HashMap();

        /**
         * Both arguments have no default, so the builder requires both. taskItem may still be
         * null.
         */
        public Builder(boolean isApproval, TaskItem taskItem) {
            this.arguments.put("isApproval", isApproval);
            this.arguments.put("taskItem", taskItem);
        }

        public final EmptyWorkPlanDialogFragmentArgs build() {
            return new EmptyWorkPlanDialogFragmentArgs(this.arguments);
        }
    }

    public final boolean getIsApproval() {
        // Unboxes the stored Boolean, so a missing entry would throw NullPointerException.
        return ((Boolean) this.arguments.get("isApproval")).booleanValue();
    }

    public final TaskItem getTaskItem() {
        return (TaskItem) this.arguments.get("taskItem");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("isApproval")) {
            bundle.putBoolean("isApproval", ((Boolean) map.get("isApproval")).booleanValue());
        }
        if (map.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) map.get("taskItem");
            // A null taskItem always takes the Parcelable path, because casting null succeeds
            // whatever the type is.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                bundle.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else {
                // The class is checked at run time. A TaskItem that is neither Parcelable nor
                // Serializable makes toBundle throw.
                if (!Serializable.class.isAssignableFrom(TaskItem.class)) {
                    throw new UnsupportedOperationException(ToStringHelper.classMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EmptyWorkPlanDialogFragmentArgs emptyWorkPlanDialogFragmentArgs = (EmptyWorkPlanDialogFragmentArgs) obj;
        HashMap map = emptyWorkPlanDialogFragmentArgs.arguments;
        HashMap map2 = this.arguments;
        // Two instances are unequal if either key is present in one and absent in the other, or if
        // the isApproval values differ.
        if (map2.containsKey("isApproval") != map.containsKey("isApproval") || getIsApproval() != emptyWorkPlanDialogFragmentArgs.getIsApproval() || map2.containsKey("taskItem") != map.containsKey("taskItem")) {
            return false;
        }
        // Null-safe comparison, so two null taskItems count as equal.
        return getTaskItem() == null ? emptyWorkPlanDialogFragmentArgs.getTaskItem() == null : getTaskItem().equals(emptyWorkPlanDialogFragmentArgs.getTaskItem());
    }

    @Override
    public final int hashCode() {
        // Example: isApproval true and taskItem null give (1 + 31) * 31 + 0 = 992.
        return (((getIsApproval() ? 1 : 0) + 31) * 31) + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("EmptyWorkPlanDialogFragmentArgs{isApproval=").append(getIsApproval()).append(", taskItem=").append(getTaskItem()).append("}").toString();
    }

    /**
     * Used only by fromBundle, which fills the empty map.
     */
    private EmptyWorkPlanDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    private EmptyWorkPlanDialogFragmentArgs(HashMap map) {
        // Copies the builder's map, so later changes to the builder do not affect args that were
        // already built.
        HashMap map2 = new HashMap();
        this.arguments = map2;
        map2.putAll(map);
    }

    public static EmptyWorkPlanDialogFragmentArgs fromBundle(Bundle bundle) {
        EmptyWorkPlanDialogFragmentArgs emptyWorkPlanDialogFragmentArgs = new EmptyWorkPlanDialogFragmentArgs();
        // isApproval has no default, so a bundle without it is rejected.
        if (!ToStringHelper.hasArgument(EmptyWorkPlanDialogFragmentArgs.class, bundle, "isApproval")) {
            throw new IllegalArgumentException("Required argument \"isApproval\" is missing and does not have an android:defaultValue");
        }
        if (!BindingHelpers.putAndContainsKey(bundle.getBoolean("isApproval"), emptyWorkPlanDialogFragmentArgs.arguments, "isApproval", bundle, "taskItem")) {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        }
        // Checked before reading taskItem, so a TaskItem class with neither interface fails here
        // with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
            throw new UnsupportedOperationException(ToStringHelper.classMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A null value stored under taskItem passes through as null. A value of another type fails
        // this cast with ClassCastException.
        TaskItem taskItem = (TaskItem) bundle.get("taskItem");
        HashMap map = emptyWorkPlanDialogFragmentArgs.arguments;
        map.put("taskItem", taskItem);
        return emptyWorkPlanDialogFragmentArgs;
    }
}
