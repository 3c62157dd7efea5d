/*
 * Carries the arguments for the history navigation action: an int position and a TaskItem that
 * must not be null. The constructor puts them in the arguments map under "positionIds" and
 * "taskItem", and the getters read those keys back. getArguments copies them into a Bundle for the
 * navigation library together with the action id. equals and hashCode compare and combine the same
 * values.
 */
package com.ellavia.talvovan.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class TalvoVanDetailFragmentDirections$ActionHistoryFragment implements NavDirections {
    public final HashMap arguments;

    private TalvoVanDetailFragmentDirections$ActionHistoryFragment(int i, TaskItem taskItem) {
        this.arguments = new HashMap();
        // The int is boxed to an Integer here and unboxed again by getPositionIds and
        // getArguments.
        arguments.put("positionIds", i);
        if (taskItem != null) {
            arguments.put("taskItem", taskItem);
            return;
        }
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
    }

    /**
     * The unused last parameter only picks this public overload; storing and the null check happen
     * in the private constructor.
     */
    public TalvoVanDetailFragmentDirections$ActionHistoryFragment(int i, TaskItem taskItem,
            TalvoVanDetailFragmentDirections$1 accessMarker) {
        this(i, taskItem);
    }

    public final int getPositionIds() {
        return ((Integer) arguments.get("positionIds")).intValue();
    }

    @NonNull
    public final TaskItem getTaskItem() {
        return (TaskItem) arguments.get("taskItem");
    }

    @Override
    public final int getActionId() {
        return R.id.action_historyFragment;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("positionIds")) {
            // Stored as a plain int extra, so this key needs no Parcelable or Serializable choice.
            __result.putInt("positionIds", ((Integer) arguments.get("positionIds")).intValue());
        }
        if (arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) arguments.get("taskItem");
            // The branch depends on the declared TaskItem class, not the runtime object; a class
            // that is neither Parcelable nor Serializable makes this throw at navigation time
            // instead.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassName(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Checks exact class, then key presence and value for positionIds, then key presence
            // for taskItem, all before the TaskItem values are compared with a null-tolerant
            // equals.
            if (getClass() == obj.getClass() && arguments.containsKey("positionIds") == ((TalvoVanDetailFragmentDirections$ActionHistoryFragment) obj).arguments.containsKey("positionIds") && getPositionIds() == ((TalvoVanDetailFragmentDirections$ActionHistoryFragment) obj).getPositionIds() && arguments.containsKey("taskItem") == ((TalvoVanDetailFragmentDirections$ActionHistoryFragment) obj).arguments.containsKey("taskItem")) {
                if (getTaskItem() != null ? !getTaskItem().equals(((TalvoVanDetailFragmentDirections$ActionHistoryFragment) obj).getTaskItem()) : ((TalvoVanDetailFragmentDirections$ActionHistoryFragment) obj).getTaskItem() != null) {
                    return false;
                }
                return getActionId() == ((TalvoVanDetailFragmentDirections$ActionHistoryFragment) obj).getActionId();
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 fold: for positionIds 2, a taskItem hash of t and action id a, it gives
        // 31*(31*(31+2) + t) + a = 31713 + 31t + a.
        return (31 * ((31 * (31 + getPositionIds())) + (getTaskItem() != null ? getTaskItem().hashCode() : 0))) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionHistoryFragment(actionId=" + getActionId() + "){positionIds=" + getPositionIds() + ", taskItem=" + getTaskItem() + "}";
    }
}
