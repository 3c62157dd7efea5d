/*
 * Carries one required, non-null TaskItem navigation argument. fromBundle checks that the bundle
 * has it and that it is not null, then stores it in the arguments map. getTaskItem and the value
 * methods all read it back from there.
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

public class WelcomeFragmentArgs implements NavArgs {
  /**
   * fromBundle stores exactly one entry here, under "taskItem".
   */
  public final HashMap arguments = new HashMap();

  private WelcomeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static WelcomeFragmentArgs fromBundle(Bundle bundle) {
    WelcomeFragmentArgs __result = new WelcomeFragmentArgs();
    // If the key is absent, control falls to the else branch and throws IllegalArgumentException,
    // because the argument has no default.
    if (ToStringHelper.hasArgument(WelcomeFragmentArgs.class, bundle, "taskItem")) {
      // The check depends only on the TaskItem class, so its result is the same on every call.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendClassWithMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      TaskItem taskItem = (TaskItem) bundle.get("taskItem");
      // A key that is present but mapped to null is treated as invalid, not as missing.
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
    WelcomeFragmentArgs that = (WelcomeFragmentArgs) object;
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    // Two null items count as equal; otherwise the comparison uses TaskItem.equals.
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: an item hashCode of 100 gives 31 + 100 = 131; a null item gives 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.builderOf("WelcomeFragmentArgs{taskItem=").append(getTaskItem()).append("}").toString();
  }
}
