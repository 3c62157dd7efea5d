/*
 * Holds the navigation arguments for the transfer approval screen. fromBundle checks that the
 * bundle carries a non-null TaskItem under "taskItem", stores it in the arguments map and returns
 * the holder. getTaskItem reads it back, and equals, hashCode and toString work on that single
 * value.
 */
package com.ellavia.inbox.details.transferApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class TransferApprovalFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; after fromBundle succeeds it always holds "taskItem".
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TransferApprovalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TransferApprovalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferApprovalFragmentArgs __result = new TransferApprovalFragmentArgs();
    // The class loader is set so that a Parcelable TaskItem can be unmarshalled from the bundle.
    bundle.setClassLoader(TransferApprovalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskItem")) {
      // TaskItem must be Parcelable or Serializable before it can be read from a bundle.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TaskItem taskItem;
      taskItem = (TaskItem) bundle.get("taskItem");
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskItem", taskItem);
    } else {
      // A missing key is an error because the argument has no default value.
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    TransferApprovalFragmentArgs that = (TransferApprovalFragmentArgs) object;
    // Two holders are equal only if both have the key and the TaskItems are equal by equals.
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
    // One field hashed from a start of 1: a TaskItem hashing to 5 gives 31 + 5 = 36, and a null
    // one gives 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("TransferApprovalFragmentArgs{"
        + "taskItem=")
        .append(getTaskItem())
        .append("}")
        .toString();
  }
}
