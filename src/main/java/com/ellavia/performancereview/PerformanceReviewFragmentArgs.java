/*
 * Holds the two arguments of the performance review screen, a TaskItem and an int positionId, in a
 * raw HashMap keyed by argument name. fromBundle reads both out of a Bundle and throws if either
 * key is absent. toBundle writes them back under the same names, and Builder fills the map
 * directly from its constructor values. The getters, equals, hashCode and toString all read
 * through that map, so each key string has to match across every method.
 */
package com.ellavia.performancereview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class PerformanceReviewFragmentArgs implements NavArgs {
  /**
   * Public and mutable; the getters and toBundle read whatever it holds at call time, and its keys
   * double as the Bundle keys.
   */
  public final HashMap arguments = new HashMap();

  private PerformanceReviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PerformanceReviewFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later puts on a Builder's map do
    // not change args already built; the values themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PerformanceReviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PerformanceReviewFragmentArgs __result = new PerformanceReviewFragmentArgs();
    // Setting the loader before get lets the Bundle unparcel TaskItem with the app's own classes.
    bundle.setClassLoader(PerformanceReviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskItem")) {
      // Fails with a readable message when TaskItem is neither Parcelable nor Serializable, before
      // any cast is tried.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TaskItem taskItem = (TaskItem) bundle.get("taskItem");
      __result.arguments.put("taskItem", taskItem);
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("positionId")) {
      int positionId;
      positionId = bundle.getInt("positionId");
      __result.arguments.put("positionId", positionId);
    } else {
      throw new IllegalArgumentException("Required argument \"positionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("taskItem")) {
      TaskItem taskItem = (TaskItem) arguments.get("taskItem");
      // A null taskItem goes to putParcelable, which accepts null, so an args object built with a
      // null item still writes the key.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
        __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
      } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
        __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("positionId")) {
      __result.putInt("positionId", (int) arguments.get("positionId"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getPositionId() {
    // Unboxes the stored Integer; instances from fromBundle or Builder start with this key set.
    return (int) arguments.get("positionId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final TaskItem getTaskItem() {
    return (TaskItem) arguments.get("taskItem");
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PerformanceReviewFragmentArgs that = (PerformanceReviewFragmentArgs) object;
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    if (arguments.containsKey("positionId") != that.arguments.containsKey("positionId")) {
      return false;
    }
    if (getPositionId() != that.getPositionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: a null taskItem and positionId 5 give 31 * (31 * 1 + 0) + 5 = 966.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    result = 31 * result + getPositionId();
    return result;
  }

  @Override
  public final String toString() {
    return "PerformanceReviewFragmentArgs{"
        + "taskItem=" + getTaskItem()
        + ", positionId=" + getPositionId()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Stores a null taskItem without complaint; fromBundle, by contrast, rejects only a missing
     * key, not a null value.
     */
    public Builder(@Nullable TaskItem taskItem, int positionId) {
      this.arguments.put("taskItem", taskItem);
      this.arguments.put("positionId", positionId);
    }

    public final PerformanceReviewFragmentArgs build() {
      return new PerformanceReviewFragmentArgs(arguments);
    }
  }
}
