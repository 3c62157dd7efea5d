/*
 * Carries the required taskItem navigation argument for the interview feedback screen. Instances
 * are built only through fromBundle, which rejects a missing key, a null value or a TaskItem type
 * that is neither Parcelable nor Serializable, then stores the item in arguments for getTaskItem
 * and the value methods to read.
 */
package com.ellavia.feedback.interview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import app.util.UiHelpers;
import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class InterviewFeedbackFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument name to value; after fromBundle it holds the single key "taskItem".
   */
  public final HashMap arguments = new HashMap();

  private InterviewFeedbackFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static InterviewFeedbackFragmentArgs fromBundle(Bundle bundle) {
    InterviewFeedbackFragmentArgs __result = new InterviewFeedbackFragmentArgs();
    if (ToStringHelper.hasKey(InterviewFeedbackFragmentArgs.class, bundle, "taskItem")) {
      // Checks the TaskItem class, not the value, so this throws on every call or on none.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendClassMessage(TaskItem.class,
            new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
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
    InterviewFeedbackFragmentArgs that = (InterviewFeedbackFragmentArgs) object;
    // Presence is compared first, so an instance lacking the key never equals one holding it.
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
    // For example, an item whose hashCode is 7 gives 31 * 1 + 7 = 38; a null item gives 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("InterviewFeedbackFragmentArgs{taskItem=")
        .append(getTaskItem())
        .append("}")
        .toString();
  }
}
