/*
 * Holds one required navigation argument, a non-null TaskItem, which fromBundle reads from a
 * Bundle into the arguments map. The private constructor leaves fromBundle as the way to build an
 * instance. getTaskItem reads the map and drives equals, hashCode and toString.
 */
package com.ellavia.pipApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class PipApprovalFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  private PipApprovalFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PipApprovalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PipApprovalFragmentArgs __result = new PipApprovalFragmentArgs();
    // Set first so the TaskItem unparcels with this app's class loader.
    bundle.setClassLoader(PipApprovalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskItem")) {
      TaskItem taskItem;
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
        // bundle.get returns an Object; a value of another type fails this cast with
        // ClassCastException.
        taskItem = (TaskItem) bundle.get("taskItem");
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected, as is a missing key.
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
  @NonNull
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
    PipApprovalFragmentArgs that = (PipApprovalFragmentArgs) object;
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    // Null-safe comparison that delegates to TaskItem's equals.
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: a TaskItem whose hashCode is 5 gives 31 + 5 = 36; a null one gives 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "PipApprovalFragmentArgs{"
        + "taskItem=" + getTaskItem()
        + "}";
  }
}
