/*
 * Holds one required TaskItem navigation argument, which is read from a Bundle by fromBundle and
 * kept in the arguments map. The getter, equals, hashCode and toString all read that map, so two
 * instances holding equal TaskItems compare equal. The constructor is private, so fromBundle is
 * the only way to build an instance, and it rejects a missing or null taskItem.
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

public class LetterGenerateFragmentArgs implements NavArgs {
  /**
   * fromBundle always puts "taskItem" here before returning, and getTaskItem casts that entry back
   * out.
   */
  public final HashMap arguments = new HashMap();

  private LetterGenerateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LetterGenerateFragmentArgs fromBundle(Bundle bundle) {
    LetterGenerateFragmentArgs __result = new LetterGenerateFragmentArgs();
    // A missing key goes to the else branch and throws IllegalArgumentException, because the
    // argument has no default value.
    if (ToStringHelper.hasArgument(LetterGenerateFragmentArgs.class, bundle, "taskItem")) {
      // Checks the TaskItem class itself, not the instance, so if TaskItem is neither Parcelable
      // nor Serializable this throws on every call, whatever the bundle holds.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendClassWithMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // A key that is present but mapped to null is rejected just below.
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
    LetterGenerateFragmentArgs that = (LetterGenerateFragmentArgs) object;
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    // Compares through TaskItem.equals with a null guard, so two null items count as equal.
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: a TaskItem whose hashCode is 10 gives 31 * 1 + 10 = 41, and a null item gives 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.builderOf("LetterGenerateFragmentArgs{taskItem=").append(getTaskItem()).append("}").toString();
  }
}
