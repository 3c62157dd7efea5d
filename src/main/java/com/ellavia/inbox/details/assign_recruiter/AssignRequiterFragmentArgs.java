/*
 * Reads a required TaskItem navigation argument out of a Bundle and holds it in the arguments map.
 * fromBundle throws if the key is missing, if the value is null, or if the TaskItem type can be
 * neither parcelled nor serialized. The getter, equals, hashCode and toString all work from the
 * single stored item.
 */
package com.ellavia.inbox.details.assign_recruiter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class AssignRequiterFragmentArgs implements NavArgs {
  /**
   * After fromBundle returns, this map holds the non-null item under "taskItem".
   */
  public final HashMap arguments = new HashMap();

  private AssignRequiterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AssignRequiterFragmentArgs fromBundle(Bundle bundle) {
    AssignRequiterFragmentArgs __result = new AssignRequiterFragmentArgs();
    // Absence of the key is an error, because the argument declares no default value.
    if (ToStringHelper.hasArgument(AssignRequiterFragmentArgs.class, bundle, "taskItem")) {
      // The check is on the TaskItem class, not the bundle value, so it passes or fails the same
      // way for every bundle.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendClassWithMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // The value is fetched untyped and cast; a null entry survives the cast and is rejected
      // next.
      TaskItem taskItem = (TaskItem) bundle.get("taskItem");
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
    AssignRequiterFragmentArgs that = (AssignRequiterFragmentArgs) object;
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    // Uses TaskItem.equals when this side is non-null; otherwise it equals only when the other
    // side is null too.
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: an item hashCode of 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.builderOf("AssignRequiterFragmentArgs{taskItem=").append(getTaskItem()).append("}").toString();
  }
}
