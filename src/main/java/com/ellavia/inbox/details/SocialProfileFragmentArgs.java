/*
 * Wraps a single required TaskItem navigation argument taken from a Bundle. fromBundle validates
 * it and stores it in the arguments map, and every accessor and the value methods read it back
 * from there. Because the constructor is private, each instance comes from fromBundle and so holds
 * a non-null taskItem.
 */
package com.ellavia.inbox.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class SocialProfileFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle, and only with the "taskItem" key.
   */
  public final HashMap arguments = new HashMap();

  private SocialProfileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SocialProfileFragmentArgs fromBundle(Bundle bundle) {
    SocialProfileFragmentArgs __result = new SocialProfileFragmentArgs();
    // Presence is checked first, so an absent key throws IllegalArgumentException instead of
    // yielding a null item.
    if (ToStringHelper.hasArgument(SocialProfileFragmentArgs.class, bundle, "taskItem")) {
      // The test is on the TaskItem type, not the value, so a type that cannot be bundled fails
      // every time with UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendClassWithMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // The untyped bundle value is cast to TaskItem; a stored null passes the cast and is caught
      // by the next check.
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
    SocialProfileFragmentArgs that = (SocialProfileFragmentArgs) object;
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    // Null-safe equality that delegates to TaskItem.equals.
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: an item hashCode of 7 gives 31 + 7 = 38; a null item contributes 0, giving 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.builderOf("SocialProfileFragmentArgs{taskItem=").append(getTaskItem()).append("}").toString();
  }
}
