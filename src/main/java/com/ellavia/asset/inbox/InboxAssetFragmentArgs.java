/*
 * Reads the single required taskItem argument of InboxAssetFragment from a navigation Bundle and
 * compares argument sets by value. fromBundle rejects a missing key, a null value, and a TaskItem
 * type that is neither Parcelable nor Serializable, each with its own exception.
 */
package com.ellavia.asset.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class InboxAssetFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private InboxAssetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InboxAssetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InboxAssetFragmentArgs __result = new InboxAssetFragmentArgs();
    if (ToStringHelper.containsArgument(InboxAssetFragmentArgs.class, bundle, "taskItem")) {
      // Tests the class, not the value, so the result depends only on TaskItem's declared
      // interfaces and is the same on every call.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
        // Bundle.get returns whatever object sits under the key. A value of another type fails
        // this cast with ClassCastException.
        TaskItem taskItem = (TaskItem) bundle.get("taskItem");
        if (taskItem == null) {
          throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("taskItem", taskItem);
      } else {
        throw new UnsupportedOperationException(ToStringHelper.appendClassNameWithSuffix(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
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
    InboxAssetFragmentArgs that = (InboxAssetFragmentArgs) object;
    // Compares key presence before the values, so an instance holding the key with a null value
    // differs from one without the key.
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
    // Example: a TaskItem whose hashCode is 5 gives 31*1+5 = 36, and a null one gives 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("InboxAssetFragmentArgs{taskItem=")
        .append(getTaskItem())
        .append("}")
        .toString();
  }
}
