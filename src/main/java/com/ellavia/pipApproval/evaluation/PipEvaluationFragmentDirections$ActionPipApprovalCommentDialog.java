/*
 * Packages a navigation action to R.id.action_evrezo_comment_dialog that carries two flags,
 * isApproved and isEvaluation, along with a task item that must not be null. The constructor puts
 * all three into one map keyed by argument name. getArguments turns that map into a Bundle:
 * booleans are stored directly, and the task item as a Parcelable or Serializable. The getters,
 * equals, hashCode and toString read the same map, so the three key strings must stay in step
 * across every member.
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

public class PipEvaluationFragmentDirections$ActionPipApprovalCommentDialog implements NavDirections {

    /**
     * Holds "isApproved" and "isEvaluation" as boxed Booleans and "taskItem" as the object itself.
     * The constructor fills it, and every other member reads from it.
     */
    @NonNull
    public final HashMap arguments;

    /**
     * Both flags are stored before the null check. A null task item still throws
     * IllegalArgumentException, so the partly filled map is never seen, because no instance is
     * returned.
     */
    private PipEvaluationFragmentDirections$ActionPipApprovalCommentDialog(boolean isApproved, boolean isEvaluation, @NonNull TaskItem taskItem) {
        this.arguments = new HashMap();
        this.arguments.put("isApproved", Boolean.valueOf(isApproved));
        this.arguments.put("isEvaluation", Boolean.valueOf(isEvaluation));
        if (taskItem != null) {
            this.arguments.put("taskItem", taskItem);
            return;
        }
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
    }

    /**
     * Public constructor that forwards both flags and the task item to the private constructor,
     * which does the storing and the null check.
     */
    public PipEvaluationFragmentDirections$ActionPipApprovalCommentDialog(boolean isApproved, boolean isEvaluation,
            @NonNull TaskItem taskItem, PipEvaluationFragmentDirections$1 marker) {
        this(isApproved, isEvaluation, taskItem);
    }

    @Override
    public final int getActionId() {
        return R.id.action_evrezo_comment_dialog;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        // Creates a new Bundle on each call. The flags are copied as primitive booleans under
        // their own names, and only keys present in the map are written.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isApproved")) {
            bundle.putBoolean("isApproved", ((Boolean) this.arguments.get("isApproved")).booleanValue());
        }
        if (this.arguments.containsKey("isEvaluation")) {
            bundle.putBoolean("isEvaluation", ((Boolean) this.arguments.get("isEvaluation")).booleanValue());
        }
        if (this.arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
            // The Parcelable test looks at the declared TaskItem type, so the branch is fixed for
            // every call. A null value is also sent to putParcelable.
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

    /**
     * Unboxes the Boolean stored under "isApproved" by the constructor.
     */
    public final boolean getIsApproved() {
        return ((Boolean) this.arguments.get("isApproved")).booleanValue();
    }

    /**
     * Unboxes the Boolean stored under "isEvaluation" by the constructor.
     */
    public final boolean getIsEvaluation() {
        return ((Boolean) this.arguments.get("isEvaluation")).booleanValue();
    }

    @NonNull
    public final TaskItem getTaskItem() {
        return (TaskItem) this.arguments.get("taskItem");
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0. The hash starts from 31 and folds in isApproved, then
        // isEvaluation, then the task item hash (0 when null), multiplying by 31 between steps,
        // and finally adds the action id. For example, isApproved true, isEvaluation false and a
        // task item hash of 0 give ((1 + 31) * 31 + 0) * 31 = 30752, then (30752 + 0) * 31 =
        // 953312, plus the action id.
        return getActionId() + (((((getIsEvaluation() ? 1 : 0) + (((getIsApproved() ? 1 : 0) + 31) * 31)) * 31) + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PipEvaluationFragmentDirections$ActionPipApprovalCommentDialog actionPipApprovalCommentDialog = (PipEvaluationFragmentDirections$ActionPipApprovalCommentDialog) obj;
        // Compares key presence and value for both flags, then the task item (two nulls count as
        // equal), then the action id. It stops at the first difference. The inputs match those of
        // hashCode, so equal instances hash alike.
        return this.arguments.containsKey("isApproved") == actionPipApprovalCommentDialog.arguments.containsKey("isApproved") && getIsApproved() == actionPipApprovalCommentDialog.getIsApproved() && this.arguments.containsKey("isEvaluation") == actionPipApprovalCommentDialog.arguments.containsKey("isEvaluation") && getIsEvaluation() == actionPipApprovalCommentDialog.getIsEvaluation() && this.arguments.containsKey("taskItem") == actionPipApprovalCommentDialog.arguments.containsKey("taskItem") && (getTaskItem() != null ? getTaskItem().equals(actionPipApprovalCommentDialog.getTaskItem()) : actionPipApprovalCommentDialog.getTaskItem() == null) && getActionId() == actionPipApprovalCommentDialog.getActionId();
    }

    /**
     * Appends the action id, then isApproved, isEvaluation and the task item, in that order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ActionPipApprovalCommentDialog(actionId=");
        builder.append(getActionId());
        builder.append("){isApproved=");
        builder.append(getIsApproved());
        builder.append(", isEvaluation=");
        builder.append(getIsEvaluation());
        builder.append(", taskItem=");
        builder.append(getTaskItem());
        builder.append("}");
        return builder.toString();
    }
}
