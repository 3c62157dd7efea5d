/*
 * Holds the required TaskItem argument for the helpdesk detail screen and converts it to and from
 * a Bundle. Instances come from fromBundle, which reads and checks a Bundle, or from Builder.
 * Builder checks the item when it is constructed and copies its map into a new instance through
 * the public constructor. toBundle reverses fromBundle, and the getter, equals, hashCode and
 * toString all read the arguments map.
 */
package com.ellavia.helpdesk.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;
import app.util.UiHelpers;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class HelpdeskDetailFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private HelpdeskDetailFragmentArgs() {
  }

  private HelpdeskDetailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the builder's map do not reach this instance;
    // the TaskItem object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  // Access constructor; the marker argument is unused.
  public HelpdeskDetailFragmentArgs(HashMap argumentsMap, HelpdeskDetailFragmentArgs$1 marker) {
    this(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HelpdeskDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HelpdeskDetailFragmentArgs __result = new HelpdeskDetailFragmentArgs();
    // Needed before bundle.get so a parcelled TaskItem can be rebuilt with this app's classes.
    bundle.setClassLoader(HelpdeskDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskItem")) {
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendClassName(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      TaskItem taskItem = (TaskItem) bundle.get("taskItem");
      // A present key mapped to null is refused, so every instance from fromBundle holds a
      // non-null TaskItem.
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskItem", taskItem);
    } else {
      // A Bundle without the key fails here; there is no default value to fall back on.
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("taskItem")) {
      TaskItem taskItem = (TaskItem) arguments.get("taskItem");
      // Parcelable or null values use putParcelable; any other value is cast to Serializable and
      // written with putSerializable.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
        __result.putParcelable("taskItem", Parcelable.class.cast(taskItem));
      } else {
        __result.putSerializable("taskItem", Serializable.class.cast(taskItem));
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TaskItem getTaskItem() {
    return (TaskItem) arguments.get("taskItem");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HelpdeskDetailFragmentArgs that = (HelpdeskDetailFragmentArgs) object;
    // An instance built without the key never equals one that has it, even before values are
    // compared.
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a TaskItem hash of 12 the result is 31 + 12 = 43.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return UiHelpers.newBuilderWith("HelpdeskDetailFragmentArgs{"
        + "taskItem=")
        .append(getTaskItem())
        .append("}")
        .toString();
  }

  @SuppressWarnings("FinalConstructorInvocation")
  public static class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull TaskItem taskItem) {
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskItem", taskItem);
    }

    @NonNull
    public HelpdeskDetailFragmentArgs build() {
      return new HelpdeskDetailFragmentArgs(arguments);
    }
  }
}
