/*
 * Reads and holds the navigation arguments for one screen. fromBundle requires a non-null TaskItem
 * under "taskItem" and stores it in the arguments map, and getTaskItem reads it back. equals,
 * hashCode and toString all depend on that single entry.
 */
package com.ellavia.inbox.details.initiateFeedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class InitiativeFeedbackFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private InitiativeFeedbackFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static InitiativeFeedbackFragmentArgs fromBundle(Bundle bundle) {
    InitiativeFeedbackFragmentArgs __result = new InitiativeFeedbackFragmentArgs();
    // The else branch throws, so a bundle without the key never yields an instance.
    if (ToStringHelper.hasArgument(InitiativeFeedbackFragmentArgs.class, bundle, "taskItem")) {
      // Tests the TaskItem class itself, not the value, and throws only if it implements neither
      // Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(ToStringHelper.unsupportedTypeMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      TaskItem taskItem = (TaskItem) bundle.get("taskItem");
      // A key that maps to null is rejected as well, so fromBundle never returns an instance
      // lacking a task item.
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
    InitiativeFeedbackFragmentArgs that = (InitiativeFeedbackFragmentArgs) object;
    // Key presence is compared first, so an entry holding null differs from no entry, even though
    // getTaskItem returns null for both.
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
    // Example: a task item hashing to 5 gives 31 * 1 + 5 = 36; with no item the result is 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("InitiativeFeedbackFragmentArgs{taskItem=")
        .append(getTaskItem())
        .append("}")
        .toString();
  }
}
