/*
 * Describes a navigation action that carries one required TaskItem. The constructor stores the
 * item in a map, getArguments copies it into a new Bundle as Parcelable or Serializable, and
 * getActionId names the action resource. The private constructor rejects null, and the public one
 * just forwards to it, ignoring its marker argument. equals and hashCode take both the task item
 * and the action id into account.
 */
package com.ellavia.inbox.details.expanse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class ExpenseAdvanceFragmentDirections$ActionExpenseActivityLogsDialog implements NavDirections {
    /**
     * Holds the argument by name; getArguments and getTaskItem both read it, so any change here
     * shows up in the next Bundle built.
     */
    public final HashMap arguments = new HashMap();

    private ExpenseAdvanceFragmentDirections$ActionExpenseActivityLogsDialog(TaskItem taskItem) {
        // Refusing null here means the map starts out holding a real item for getArguments to
        // write.
        if (taskItem == null) {
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("taskItem", taskItem);
    }

    /**
     * The marker is never read, so passing null for it works.
     */
    public ExpenseAdvanceFragmentDirections$ActionExpenseActivityLogsDialog(TaskItem taskItem,
            ExpenseAdvanceFragmentDirections$1 marker) {
        this(taskItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        // A fresh Bundle is built on every call, so callers can change it without touching this
        // action's map.
        Bundle __result = new Bundle();
        if (arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) arguments.get("taskItem");
            // Parcelable is tried first, so a TaskItem that is both Parcelable and Serializable
            // goes in with putParcelable; a null item also takes this branch, since Class.cast
            // accepts null.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.buildClassMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // Fixed per class, so it never tells two instances of this class apart, but it still
        // enters equals and hashCode.
        return R.id.action_expense_activity_logs_dialog;
    }

    @SuppressWarnings("unchecked")
    public final TaskItem getTaskItem() {
        return (TaskItem) arguments.get("taskItem");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExpenseAdvanceFragmentDirections$ActionExpenseActivityLogsDialog that = (ExpenseAdvanceFragmentDirections$ActionExpenseActivityLogsDialog) object;
        if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
            return false;
        }
        if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
        // The id is folded in after the item: result = 31 * (31 + itemHash) + actionId, e.g. 961 +
        // actionId when the item hash is 0.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as ActionExpenseActivityLogsDialog(actionId=<id>){taskItem=<item>}.
        return UiHelpers.newBuilderWith("ActionExpenseActivityLogsDialog(actionId=").append(getActionId()).append("){taskItem=")
                            .append(getTaskItem()).append("}").toString();
    }
}
