/*
 * Rebuilds the TaskItem navigation argument from a Bundle. fromBundle is the only way to get an
 * instance, since the constructor is private. It rejects a bundle without the "taskItem" entry and
 * otherwise stores the value in argumentMap, where getTaskItem and the equality methods read it.
 */
package com.ellavia.workplan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class WorkPlanFragmentArgs implements NavArgs {
    public final HashMap argumentMap = new HashMap();

    private WorkPlanFragmentArgs() {
    }

    public static WorkPlanFragmentArgs fromBundle(Bundle bundle) {
        WorkPlanFragmentArgs workPlanFragmentArgs = new WorkPlanFragmentArgs();
        // The helper decides whether the key is absent. When it reports the key missing, the call
        // fails at once, because the argument has no default value to fall back on.
        if (!ToStringHelper.hasArgument(WorkPlanFragmentArgs.class, bundle, "taskItem")) {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
            // The bundle value is cast without a type check, so a non-TaskItem value under this
            // key fails with ClassCastException, while a null value is stored as null.
            workPlanFragmentArgs.argumentMap.put("taskItem", (TaskItem) bundle.get("taskItem"));
            return workPlanFragmentArgs;
        } else {
            throw new UnsupportedOperationException(ToStringHelper.buildClassMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final TaskItem getTaskItem() {
        return (TaskItem) this.argumentMap.get("taskItem");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WorkPlanFragmentArgs workPlanFragmentArgs = (WorkPlanFragmentArgs) obj;
        if (this.argumentMap.containsKey("taskItem") != workPlanFragmentArgs.argumentMap.containsKey("taskItem")) {
            return false;
        }
        // Unlike ActionTsharePlanFragment, no action id takes part here. Equality depends only on
        // the key being present in both and the items matching.
        return getTaskItem() == null ? workPlanFragmentArgs.getTaskItem() == null : getTaskItem().equals(workPlanFragmentArgs.getTaskItem());
    }

    @Override
    public final int hashCode() {
        // Example: a null item hashes to 31, and an item with hash h gives h + 31.
        return (getTaskItem() != null ? getTaskItem().hashCode() : 0) + 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newBuilderWith("WorkPlanFragmentArgs{taskItem=");
        builder.append(getTaskItem());
        builder.append("}");
        return builder.toString();
    }
}
