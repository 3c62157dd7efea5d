/*
 * Reads the approval screen's single TaskItem argument from a Bundle into a map and returns it
 * through a typed getter. fromBundle throws IllegalArgumentException when the "taskItem" key is
 * absent or maps to null, so instances made there always hold a non-null item. Equality and
 * hashing rest on TaskItem's own equals and hashCode.
 */
package com.ellavia.variable.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class VariableApprovalFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private VariableApprovalFragmentArgs() {
  }

  public static VariableApprovalFragmentArgs fromBundle(Bundle bundle) {
    VariableApprovalFragmentArgs __result = new VariableApprovalFragmentArgs();
    bundle.setClassLoader(VariableApprovalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskItem")) {
      TaskItem taskItem;
      // The check runs on the TaskItem class itself at run time; if it is neither Parcelable nor
      // Serializable, reading fails even when the key is present.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
        taskItem = (TaskItem) bundle.get("taskItem");
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskItem", taskItem);
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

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
    VariableApprovalFragmentArgs that = (VariableApprovalFragmentArgs) object;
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
    // The result is 31 plus the item's hash, or exactly 31 when the item is null.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "VariableApprovalFragmentArgs{"
        + "taskItem=" + getTaskItem()
        + "}";
  }
}
