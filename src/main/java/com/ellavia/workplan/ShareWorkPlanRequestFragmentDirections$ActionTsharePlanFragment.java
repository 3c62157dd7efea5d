/*
 * Describes one navigation action that carries a single TaskItem argument. The constructor stores
 * the item in argumentMap under the key "taskItem". getActionId returns the fixed action resource
 * id, and getArguments turns the map into a Bundle when navigation happens. equals, hashCode and
 * toString all combine the stored item with the action id, so two instances match only when both
 * values agree.
 */
package com.ellavia.workplan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;
import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class ShareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment implements NavDirections {
    /**
     * Keyed by argument name. getArguments, getTaskItem and equals all read the "taskItem" entry
     * from here, and the constructor always adds it, even when the item is null.
     */
    public final HashMap argumentMap = new HashMap();

    private ShareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment(TaskItem taskItem) {
        this.argumentMap.put("taskItem", taskItem);
    }

    // Accessor constructor; the marker argument only selects this overload.
    public ShareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment(TaskItem taskItem,
            ShareWorkPlanRequestFragmentDirections$1 marker) {
        this(taskItem);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_tshare_plan_fragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) this.argumentMap.get("taskItem");
            // The type test uses the declared TaskItem class, not the runtime object. A null item
            // takes this branch whatever TaskItem implements, so it is stored as a null Parcelable
            // instead of reaching the exception below.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                bundle.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                bundle.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.buildClassMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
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
        ShareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment shareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment = (ShareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment) obj;
        // Key presence is compared first because getTaskItem returns null both for a missing key
        // and for a stored null, and those two states must not count as equal.
        if (this.argumentMap.containsKey("taskItem") != shareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment.argumentMap.containsKey("taskItem")) {
            return false;
        }
        if (getTaskItem() == null ? shareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment.getTaskItem() == null : getTaskItem().equals(shareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment.getTaskItem())) {
            return getActionId() == shareWorkPlanRequestFragmentDirections$ActionTsharePlanFragment.getActionId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: a null item with action id A gives (0 + 31) * 31 + A = 961 + A. Equal
        // objects agree here because equals checks the same two values.
        return (((getTaskItem() != null ? getTaskItem().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newBuilderWith("ActionTsharePlanFragment(actionId=");
        builder.append(getActionId());
        builder.append("){taskItem=");
        builder.append(getTaskItem());
        builder.append("}");
        return builder.toString();
    }
}
