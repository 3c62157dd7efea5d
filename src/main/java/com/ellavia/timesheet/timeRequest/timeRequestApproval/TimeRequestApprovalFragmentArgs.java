/*
 * Rebuilds the approval fragment's navigation arguments from a Bundle. fromBundle requires a
 * non-null taskItem and stores it in a map, and getTaskItem reads it back. equals, hashCode and
 * toString all work from that one entry.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class TimeRequestApprovalFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Only "taskItem" is ever put into it.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Private so that instances come only from fromBundle, which makes sure the entry is present and
   * non-null.
   */
  private TimeRequestApprovalFragmentArgs() {
  }

  public static TimeRequestApprovalFragmentArgs fromBundle(Bundle bundle) {
    TimeRequestApprovalFragmentArgs __result = new TimeRequestApprovalFragmentArgs();
    // A bundle without the key ends in IllegalArgumentException in the else branch, because the
    // argument has no default.
    if (ToStringHelper.hasArgument(TimeRequestApprovalFragmentArgs.class,bundle,"taskItem")) {
      // This type check runs before the value is read. If TaskItem is neither Parcelable nor
      // Serializable, it throws even when the key is present.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendClassMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      TaskItem taskItem = (TaskItem) bundle.get("taskItem");
      // A present key holding null is rejected, so every built instance holds a non-null item.
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskItem", taskItem);
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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
    TimeRequestApprovalFragmentArgs that = (TimeRequestApprovalFragmentArgs) object;
    // Presence of the key is compared first. Then the items are compared with equals, and two null
    // items count as equal.
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For example, an item whose hashCode is 5 gives 31 * 1 + 5 = 36. A null item gives 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("TimeRequestApprovalFragmentArgs{taskItem=")
        .append(getTaskItem())
        .append("}")
        .toString();
  }
}
