/*
 * Packages a navigation action that carries a task item and a flow id to the destination reached
 * through R.id.action_activity_workflow_dialog. The constructor checks the task item for null and
 * stores both values in one map keyed by argument name. getArguments copies that map into a Bundle
 * for the navigator. The getters, equals, hashCode and toString all read the same map, so the key
 * strings "taskItem" and "flowId" must match everywhere they appear.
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

public class PipEvaluationFragmentDirections$ActionActivityWorkflowDialog implements NavDirections {

    /**
     * Holds the argument values under "taskItem" and "flowId". The constructor fills it, and every
     * other member reads from it. A key renamed in one place must be renamed in all of them, or
     * reads return null and unboxing fails.
     */
    @NonNull
    public final HashMap arguments;

    /**
     * The map is created first. A null task item then throws IllegalArgumentException before
     * anything is stored, so no instance is ever returned without a task item. flowId is boxed so
     * that getFlowId and getArguments can unbox it later.
     */
    private PipEvaluationFragmentDirections$ActionActivityWorkflowDialog(@NonNull TaskItem taskItem, int flowId) {
        this.arguments = new HashMap();
        if (taskItem == null) {
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("taskItem", taskItem);
        this.arguments.put("flowId", Integer.valueOf(flowId));
    }

    /**
     * Public constructor that forwards the task item and flow id to the private constructor, which
     * does the null check and fills the map.
     */
    public PipEvaluationFragmentDirections$ActionActivityWorkflowDialog(@NonNull TaskItem taskItem, int flowId,
            PipEvaluationFragmentDirections$1 marker) {
        this(taskItem, flowId);
    }

    @Override
    public final int getActionId() {
        return R.id.action_activity_workflow_dialog;
    }

    /**
     * Builds a new Bundle on each call and copies only the keys present in the map. The
     * destination therefore receives the same argument names that the getters use.
     */
    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
            // The test uses the declared TaskItem type, not the runtime object, so every call
            // takes the same branch. A null value is also routed to putParcelable instead of
            // reaching the Serializable test.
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
        // flowId goes into the Bundle as a plain int. The constructor always stores this key, so
        // it is present for instances built through the constructors.
        if (this.arguments.containsKey("flowId")) {
            bundle.putInt("flowId", ((Integer) this.arguments.get("flowId")).intValue());
        }
        return bundle;
    }

    /**
     * Unboxes the Integer that the constructor stored under "flowId".
     */
    public final int getFlowId() {
        return ((Integer) this.arguments.get("flowId")).intValue();
    }

    @NonNull
    public final TaskItem getTaskItem() {
        return (TaskItem) this.arguments.get("taskItem");
    }

    /**
     * Starts from 31, adds the task item hash, multiplies by 31, adds flowId, multiplies by 31
     * again, then adds the action id. A null task item counts as 0. For example, a task item hash
     * of 1 and a flowId of 2 give ((1 + 31) * 31 + 2) * 31 = 30814, plus the action id.
     */
    @Override
    public final int hashCode() {
        return getActionId() + (((((getTaskItem() != null ? getTaskItem().hashCode() : 0) + 31) * 31) + getFlowId()) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PipEvaluationFragmentDirections$ActionActivityWorkflowDialog actionActivityWorkflowDialog = (PipEvaluationFragmentDirections$ActionActivityWorkflowDialog) obj;
        // Equality needs the same key presence, equal task items (two nulls count as equal), the
        // same flowId and the same action id. These are exactly the inputs of hashCode, so equal
        // instances also hash alike.
        return this.arguments.containsKey("taskItem") == actionActivityWorkflowDialog.arguments.containsKey("taskItem") && (getTaskItem() != null ? getTaskItem().equals(actionActivityWorkflowDialog.getTaskItem()) : actionActivityWorkflowDialog.getTaskItem() == null) && this.arguments.containsKey("flowId") == actionActivityWorkflowDialog.arguments.containsKey("flowId") && getFlowId() == actionActivityWorkflowDialog.getFlowId() && getActionId() == actionActivityWorkflowDialog.getActionId();
    }

    /**
     * Appends the action id, then the task item and flowId, in that order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ActionActivityWorkflowDialog(actionId=");
        builder.append(getActionId());
        builder.append("){taskItem=");
        builder.append(getTaskItem());
        builder.append(", flowId=");
        builder.append(getFlowId());
        builder.append("}");
        return builder.toString();
    }
}
