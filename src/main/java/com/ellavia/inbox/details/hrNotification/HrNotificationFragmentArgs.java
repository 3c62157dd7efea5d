/*
 * Extracts the required TaskItem navigation argument for the HR notification screen from a Bundle.
 * fromBundle, the only way to build an instance, validates presence, type and null, and stores the
 * item in argumentValues. getTaskItem reads it back, and equality, hashing and toString depend on
 * that value alone.
 */
package com.ellavia.inbox.details.hrNotification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import helpers.ToStringHelper;
import app.util.UiHelpers;

import java.io.Serializable;
import java.util.HashMap;

public class HrNotificationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; only "taskItem" is stored, and only by fromBundle.
   */
  public final HashMap argumentValues = new HashMap();

  private HrNotificationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static HrNotificationFragmentArgs fromBundle(Bundle bundle) {
    HrNotificationFragmentArgs __result = new HrNotificationFragmentArgs();
    // A bundle without the key goes straight to the "missing" error in the else branch.
    if (ToStringHelper.hasArgument(HrNotificationFragmentArgs.class,bundle, "taskItem")) {
      // Tests the declared TaskItem type, not the runtime value, so the result is the same for
      // every bundle.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) &&
          !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendTypeMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // A value of another type under "taskItem" makes this cast throw ClassCastException.
      TaskItem taskItem = (TaskItem) bundle.get("taskItem");
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("taskItem", taskItem);
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final TaskItem getTaskItem() {
    return (TaskItem) argumentValues.get("taskItem");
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
    HrNotificationFragmentArgs that = (HrNotificationFragmentArgs) object;
    if (argumentValues.containsKey("taskItem") != that.argumentValues.containsKey("taskItem")) {
      return false;
    }
    // Null-safe field comparison; after a successful fromBundle the item is never null, so
    // TaskItem.equals decides.
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Starting from 1, an item whose hash is 7 gives 31 + 7 = 38; a null item gives 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("HrNotificationFragmentArgs{"
        + "taskItem=").append(getTaskItem())
        .append("}")
        .toString();
  }
}
