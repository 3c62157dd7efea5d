/*
 * Navigation action from the inbox to the travel approval fragment, carrying one non-null
 * TaskItem. The constructor stores the item in the arguments map, and getArguments turns that map
 * into a Bundle. Equality and hashing cover both the task item and the action id.
 */
package com.ellavia.travel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class EmptyTravelDialogFragmentDirections$ActionInboxFragmentToZalbeNiaFragment implements NavDirections {
    public final HashMap arguments;

    private EmptyTravelDialogFragmentDirections$ActionInboxFragmentToZalbeNiaFragment(TaskItem taskItem) {
        this.arguments = new HashMap();
        if (taskItem != null) {
            this.arguments.put("taskItem", taskItem);
            return;
        }
        // A null taskItem fails at construction, so no action is created without one.
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
    }

    /**
     * The marker parameter is never read. It only tells this constructor apart from the private
     * one, so callers may pass null.
     */
    public EmptyTravelDialogFragmentDirections$ActionInboxFragmentToZalbeNiaFragment(TaskItem taskItem,
            EmptyTravelDialogFragmentDirections$1 accessMarker) {
        this(taskItem);
    }

    public final TaskItem getTaskItem() {
        return (TaskItem) this.arguments.get("taskItem");
    }

    @Override
    public final int getActionId() {
        // Every instance returns this same id, so two actions differ only by their task item.
        return R.id.action_inbox_fragment_to_travel_approval_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
            // Class.cast accepts null, so a null value is written with putParcelable. A non-null
            // TaskItem is written as Parcelable if its class implements it, otherwise as
            // Serializable, and failing both an UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                bundle.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                bundle.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        EmptyTravelDialogFragmentDirections$ActionInboxFragmentToZalbeNiaFragment actionInboxFragmentToZalbeNiaFragment = (EmptyTravelDialogFragmentDirections$ActionInboxFragmentToZalbeNiaFragment) obj;
        if (this.arguments.containsKey("taskItem") != actionInboxFragmentToZalbeNiaFragment.arguments.containsKey("taskItem")) {
            return false;
        }
        if (getTaskItem() == null ? actionInboxFragmentToZalbeNiaFragment.getTaskItem() == null : getTaskItem().equals(actionInboxFragmentToZalbeNiaFragment.getTaskItem())) {
            // Task items that are both null or equal still need matching action ids, and for this
            // class the ids always match.
            return getActionId() == actionInboxFragmentToZalbeNiaFragment.getActionId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For a null task item the hash is (0 + 31) * 31 + actionId, which is 961 plus the action
        // id.
        return (((getTaskItem() != null ? getTaskItem().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionInboxFragmentToZalbeNiaFragment(actionId=" + getActionId() + "){taskItem=" + getTaskItem() + "}";
    }
}
