/*
 * Carries the arguments of one navigation action, a single TaskItem stored under the "taskItem"
 * key of argumentMap. The public constructor only forwards to the private one, which rejects null
 * before storing the item. getArguments turns the map into a Bundle, and getActionId supplies the
 * action's resource id. Equality and hashing both use the stored item and the action id, so two
 * instances built from equal items are equal and hash alike.
 */
package com.ellavia.workplan.workplanRequestApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.github.gcacace.signaturepad.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class WorkPlanApprovalFragmentDirections$ActionTimesheetActivityLogs implements NavDirections {
  /**
   * Raw map keyed by argument name; each constructor call puts exactly one "taskItem" entry.
   */
  public final HashMap argumentMap = new HashMap();

  private WorkPlanApprovalFragmentDirections$ActionTimesheetActivityLogs(TaskItem taskItem) {
    if (taskItem == null) {
      throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
    }
    argumentMap.put("taskItem", taskItem);
  }

  public WorkPlanApprovalFragmentDirections$ActionTimesheetActivityLogs(TaskItem taskItem,
      WorkPlanApprovalFragmentDirections$1 marker) {
    this(taskItem);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (argumentMap.containsKey("taskItem")) {
      TaskItem taskItem = (TaskItem) argumentMap.get("taskItem");
      // The test is on the class TaskItem, not on the instance, so every call takes the same
      // branch; a null value is also written with putParcelable.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
        __outArguments.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
      } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
        __outArguments.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
      } else {
        // Reached only when TaskItem is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outArguments;
  }

  @Override
  public final int getActionId() {
    return R.id.action_timesheet_activity_logs;
  }

  @SuppressWarnings("unchecked")
  public final TaskItem getTaskItem() {
    return (TaskItem) argumentMap.get("taskItem");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WorkPlanApprovalFragmentDirections$ActionTimesheetActivityLogs that = (WorkPlanApprovalFragmentDirections$ActionTimesheetActivityLogs) object;
    // Key presence is compared first because a missing key and a stored null both read back as
    // null below.
    if (argumentMap.containsKey("taskItem") != that.argumentMap.containsKey("taskItem")) {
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
    // With a null item this step gives 31 * 1 + 0 = 31, and the next step gives 961 plus the
    // action id.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionTimesheetActivityLogs(actionId=" + getActionId() + "){"
        + "taskItem=" + getTaskItem()
        + "}";
  }
}
