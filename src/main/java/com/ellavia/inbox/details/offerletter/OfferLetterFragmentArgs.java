/*
 * Turns the offer letter screen's navigation Bundle into a typed holder for one required TaskItem.
 * fromBundle is the only way in. It checks the key is present and that TaskItem can travel in a
 * Bundle, rejects null, then stores the item in the map. getTaskItem, equals, hashCode and
 * toString all read it back from that map.
 */
package com.ellavia.inbox.details.offerletter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class OfferLetterFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  private OfferLetterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static OfferLetterFragmentArgs fromBundle(Bundle bundle) {
    OfferLetterFragmentArgs __result = new OfferLetterFragmentArgs();
    if (ToStringHelper.hasArgument(OfferLetterFragmentArgs.class,bundle, "taskItem")) {
      TaskItem taskItem;
      // Bundle.get can only return TaskItem if it is Parcelable or Serializable; otherwise
      // UnsupportedOperationException names the class.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
        taskItem = (TaskItem) bundle.get("taskItem");
      } else {
        throw new UnsupportedOperationException(ToStringHelper.appendClassName(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // A key that is present but holds null still fails, because the argument is declared
      // non-null.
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
    // Cast back from the raw map; fromBundle only stores a TaskItem under this key.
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
    OfferLetterFragmentArgs that = (OfferLetterFragmentArgs) object;
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    // Delegates to TaskItem.equals, with two null items counting as equal.
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // A null item adds 0, giving 31; otherwise the result is 31 plus the item's hash.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return app.util.UiHelpers.newBuilderWith("OfferLetterFragmentArgs{taskItem=")
        .append(getTaskItem())
        .append("}")
        .toString();
  }
}
