/*
 * Reads the single argument "taskItem" for the inbox expense screen from a Bundle into
 * argumentMap; instances come only from fromBundle because the constructor is private. The key
 * must be present or IllegalArgumentException is thrown. Unlike the other argument classes, the
 * value itself may be null: there is no null check, and getTaskItem is marked @Nullable. equals,
 * hashCode and toString treat a null task item as a normal value.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class InboxExpenseFragmentArgs implements NavArgs {
  public final HashMap argumentMap = new HashMap();

  private InboxExpenseFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static InboxExpenseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InboxExpenseFragmentArgs __result = new InboxExpenseFragmentArgs();
    // The class loader is needed so the Bundle can rebuild TaskItem, an app class, when reading
    // parcelled data.
    bundle.setClassLoader(InboxExpenseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskItem")) {
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
        // The stored value is put into the map without a null check, so a key explicitly mapped to
        // null yields an instance whose getTaskItem returns null.
        TaskItem taskItem = (TaskItem) bundle.get("taskItem");
        __result.argumentMap.put("taskItem", taskItem);
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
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
    InboxExpenseFragmentArgs that = (InboxExpenseFragmentArgs) object;
    if (argumentMap.containsKey("taskItem") != that.argumentMap.containsKey("taskItem")) {
      return false;
    }
    // A null-safe comparison is used here: two instances that both hold a null task item are
    // equal.
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: a null taskItem contributes 0, so the hash is 31 * 1 + 0 = 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "InboxExpenseFragmentArgs{"
        + "taskItem=" + getTaskItem()
        + "}";
  }
}
