/*
 * Packages a navigation action to R.id.action_pip_evaluation_detail_fragment whose only argument
 * is a task item that must not be null. The constructor stores it in a map under "taskItem".
 * getArguments writes it to a Bundle as a Parcelable or a Serializable, depending on what TaskItem
 * implements. The getter, equals, hashCode and toString all read that one map entry.
 */
package com.ellavia.pipApproval.evaluation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import textutil.StringBuilders;
import viewmodels.ToStringHelper;

public class PipEvaluationFragmentDirections$ActionPipEvaluationDetailFragment implements NavDirections {

    /**
     * Holds the task item under "taskItem". It is filled once by the constructor and read by every
     * other member, so the key must match in all of them.
     */
    @NonNull
    public final HashMap arguments;

    /**
     * Stores the task item only when it is not null. Otherwise it throws IllegalArgumentException,
     * leaving no instance without the argument.
     */
    private PipEvaluationFragmentDirections$ActionPipEvaluationDetailFragment(@NonNull TaskItem taskItem) {
        this.arguments = new HashMap();
        if (taskItem != null) {
            this.arguments.put("taskItem", taskItem);
            return;
        }
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
    }

    /**
     * Public constructor that forwards the task item to the private constructor, which performs
     * the null check.
     */
    public PipEvaluationFragmentDirections$ActionPipEvaluationDetailFragment(@NonNull TaskItem taskItem,
            PipEvaluationFragmentDirections$1 marker) {
        this(taskItem);
    }

    @Override
    public final int getActionId() {
        return R.id.action_pip_evaluation_detail_fragment;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        // Creates a new Bundle each time and writes "taskItem" only when the map contains that
        // key.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
            // The branch depends on the declared TaskItem type, not on the object passed in, so
            // every call takes the same path. A null value also goes to putParcelable.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                Parcelable parcelable = (Parcelable) Parcelable.class.cast(taskItem);
                bundle.putParcelable("taskItem", parcelable);
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                Serializable serializable = (Serializable) Serializable.class.cast(taskItem);
                bundle.putSerializable("taskItem", serializable);
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendWithMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public final TaskItem getTaskItem() {
        // Returns the stored task item with a cast and no copy.
        return (TaskItem) this.arguments.get("taskItem");
    }

    @Override
    public final int hashCode() {
        // Adds 31 to the task item hash (0 when null), multiplies by 31 and adds the action id. A
        // task item hash of 0 gives 31 * 31 = 961, plus the action id.
        return getActionId() + (((getTaskItem() != null ? getTaskItem().hashCode() : 0) + 31) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PipEvaluationFragmentDirections$ActionPipEvaluationDetailFragment actionPipEvaluationDetailFragment = (PipEvaluationFragmentDirections$ActionPipEvaluationDetailFragment) obj;
        // Equal only with the same key presence, equal task items (two nulls count as equal) and
        // the same action id. These are the inputs of hashCode.
        return this.arguments.containsKey("taskItem") == actionPipEvaluationDetailFragment.arguments.containsKey("taskItem") && (getTaskItem() != null ? getTaskItem().equals(actionPipEvaluationDetailFragment.getTaskItem()) : actionPipEvaluationDetailFragment.getTaskItem() == null) && getActionId() == actionPipEvaluationDetailFragment.getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ActionPipEvaluationDetailFragment(actionId=");
        builder.append(getActionId());
        builder.append("){taskItem=");
        builder.append(getTaskItem());
        builder.append("}");
        return builder.toString();
    }
}
