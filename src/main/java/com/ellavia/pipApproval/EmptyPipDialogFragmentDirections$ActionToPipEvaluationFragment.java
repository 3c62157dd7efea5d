/*
 * Navigation action with id R.id.action_to_pip_evaluation_fragment that carries one required
 * TaskItem. Construction rejects a null item. getArguments copies the item into a new Bundle,
 * choosing putParcelable or putSerializable by TaskItem's type, and equals and hashCode mix the
 * item with the constant action id.
 */
package com.ellavia.pipApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class EmptyPipDialogFragmentDirections$ActionToPipEvaluationFragment implements NavDirections {
    /**
     * Public, mutable map keyed by argument name. Every getter and getArguments read its current
     * contents.
     */
    public final HashMap arguments;

    private EmptyPipDialogFragmentDirections$ActionToPipEvaluationFragment(TaskItem taskItem) {
        arguments = new HashMap();
        // Throwing here, before the put, means no action object ever exists with a null taskItem
        // from construction.
        if (taskItem == null) {
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }
        arguments.put("taskItem", taskItem);
    }

    /**
     * The marker argument is unused; only taskItem is passed on to the private constructor.
     */
    public EmptyPipDialogFragmentDirections$ActionToPipEvaluationFragment(TaskItem taskItem,
            EmptyPipDialogFragmentDirections$1 marker) {
        this(taskItem);
    }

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
        EmptyPipDialogFragmentDirections$ActionToPipEvaluationFragment that = (EmptyPipDialogFragmentDirections$ActionToPipEvaluationFragment) object;
        if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
            return false;
        }
        // Null-safe comparison: two null task items are equal, but null against non-null is not.
        if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
            return false;
        }
        // getActionId is a final constant, so two instances of this class always agree on this
        // check.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: with a taskItem whose hash is h, the result is 31+h, then (31+h)*31 plus the
        // action id.
        result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) arguments.get("taskItem");
            // A null value reaches putParcelable and is stored as null. Non-null values go by
            // TaskItem's type, with Parcelable checked before Serializable.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                // Reached only when TaskItem implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final String toString() {
        // Prints the action id first, then taskItem inside braces.
        return UiHelpers.newBuilderWith("ActionToPipEvaluationFragment(actionId="
        )
        .append(getActionId())
        .append(")"
        )
        .append("{taskItem="
        )
        .append(getTaskItem())
        .append("}"
        )
        .toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_pip_evaluation_fragment;
    }

}
