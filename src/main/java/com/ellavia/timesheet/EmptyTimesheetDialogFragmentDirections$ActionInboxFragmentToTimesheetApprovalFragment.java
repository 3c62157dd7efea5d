/*
 * Describes one navigation action, identified by
 * R.id.action_inbox_fragment_to_timesheet_approval_fragment, which carries a single required
 * TaskItem argument. The constructor rejects null and stores the item in the map. getArguments
 * packs the item into a Bundle, and equals and hashCode combine the item with the action id.
 */
package com.ellavia.timesheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class EmptyTimesheetDialogFragmentDirections$ActionInboxFragmentToTimesheetApprovalFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  private EmptyTimesheetDialogFragmentDirections$ActionInboxFragmentToTimesheetApprovalFragment(
      TaskItem taskItem) {
    // Null is refused here, so a freshly built instance always holds a non-null taskItem.
    if (taskItem == null) {
      throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("taskItem", taskItem);
  }

  /**
   * This public constructor takes an extra EmptyTimesheetDialogFragmentDirections$1 argument and
   * only forwards to the private constructor, so the null check still applies.
   */
  public EmptyTimesheetDialogFragmentDirections$ActionInboxFragmentToTimesheetApprovalFragment(
      TaskItem taskItem, EmptyTimesheetDialogFragmentDirections$1 accessor) {
    this(taskItem);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("taskItem")) {
      TaskItem taskItem = (TaskItem) arguments.get("taskItem");
      // Parcelable is used when TaskItem implements it, and otherwise Serializable. A type with
      // neither throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
        __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
      } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
        __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName()
            + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    // Every instance of this class returns the same id.
    return R.id.action_inbox_fragment_to_timesheet_approval_fragment;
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
    EmptyTimesheetDialogFragmentDirections$ActionInboxFragmentToTimesheetApprovalFragment that = (EmptyTimesheetDialogFragmentDirections$ActionInboxFragmentToTimesheetApprovalFragment) object;
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    // Key presence and the item are compared first, and the action id last.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: with an item hash h and action id a, the result is 31*(31+h)+a, that is 961+31h+a,
    // in int arithmetic that can wrap around.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionInboxFragmentToTimesheetApprovalFragment(actionId=" + getActionId() + "){"
        + "taskItem=" + getTaskItem()
        + "}";
  }
}
