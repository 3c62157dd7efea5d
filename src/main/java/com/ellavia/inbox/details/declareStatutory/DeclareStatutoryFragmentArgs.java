/*
 * Holds a single navigation argument, a required non-null TaskItem under the key "taskItem". The
 * constructor is private, leaving fromBundle as the only way to create an instance. It throws
 * IllegalArgumentException when the key is absent or maps to null. equals, hashCode and toString
 * each read the item through getTaskItem, so two instances are equal exactly when their task items
 * are.
 */
package com.ellavia.inbox.details.declareStatutory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class DeclareStatutoryFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values, holding the one "taskItem" entry that fromBundle puts in;
   * because it is a raw map, reads need a cast.
   */
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  private DeclareStatutoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DeclareStatutoryFragmentArgs fromBundle(Bundle bundle) {
    DeclareStatutoryFragmentArgs __result = new DeclareStatutoryFragmentArgs();
    if (ToStringHelper.containsArgument(DeclareStatutoryFragmentArgs.class, bundle, "taskItem")) {
      // This checks the TaskItem type rather than the value, so its outcome is the same on every
      // call.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendClassName(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      TaskItem taskItem = (TaskItem) bundle.get("taskItem");
      // A present key that holds null is still an error, because the argument is non-null.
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
    DeclareStatutoryFragmentArgs that = (DeclareStatutoryFragmentArgs) object;
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    // Null-aware comparison: two null items are equal, while null against a non-null item is not.
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // A null item gives 31, and an item whose hash is 7 gives 31 + 7 = 38.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("DeclareStatutoryFragmentArgs{taskItem=")
        .append(getTaskItem())
        .append("}").toString();
  }
}
