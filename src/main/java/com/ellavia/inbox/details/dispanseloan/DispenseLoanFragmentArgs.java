/*
 * Parses the single required taskItem argument for the dispense-loan screen from a navigation
 * Bundle. The private constructor leaves fromBundle as the only factory. It checks the key, the
 * type and the value, then stores the TaskItem in the arguments map that getTaskItem, equals,
 * hashCode and toString read from.
 */
package com.ellavia.inbox.details.dispanseloan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class DispenseLoanFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private DispenseLoanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DispenseLoanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DispenseLoanFragmentArgs __result = new DispenseLoanFragmentArgs();
    // Lets the Bundle find TaskItem's class when it unparcels or deserializes the value.
    bundle.setClassLoader(DispenseLoanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskItem")) {
      TaskItem taskItem;
      // If TaskItem were neither Parcelable nor Serializable, every parse would fail here,
      // whatever the Bundle holds.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
        taskItem = (TaskItem) bundle.get("taskItem");
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Catches a key that exists but maps to null, which containsKey alone would accept.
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
    DispenseLoanFragmentArgs that = (DispenseLoanFragmentArgs) object;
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
    // With a TaskItem hash of 5, the result is 31*1+5 = 36.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "DispenseLoanFragmentArgs{"
        + "taskItem=" + getTaskItem()
        + "}";
  }
}
