/*
 * Carries the two navigation arguments of EmptyAckFragment, an AckType under the key type and a
 * TaskItem under the key taskItem, in a string-keyed map. fromBundle reads and validates them from
 * a Bundle, toBundle writes them back, and Builder constructs an instance directly. The getters
 * cast map entries back to their types. equals, hashCode and toString all work from the two
 * getters.
 */
package com.ellavia.acknowledgement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class EmptyAckFragmentArgs implements NavArgs {
  /**
   * The getters return null for an absent key.
   */
  public final HashMap arguments = new HashMap();

  private EmptyAckFragmentArgs() {
  }

  private EmptyAckFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EmptyAckFragmentArgs fromBundle(Bundle bundle) {
    EmptyAckFragmentArgs __result = new EmptyAckFragmentArgs();
    // The class loader lets the bundle unparcel AckType and TaskItem values from this app's
    // classes.
    bundle.setClassLoader(EmptyAckFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      // The check is on the declared class, not the value, so for a given AckType it either always
      // passes or always throws.
      if (!Parcelable.class.isAssignableFrom(AckType.class) && !Serializable.class.isAssignableFrom(AckType.class)) {
        throw new UnsupportedOperationException(AckType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AckType type;
      type = (AckType) bundle.get("type");
      // type must be present and non-null, whereas taskItem below must be present but may be null.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("taskItem")) {
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TaskItem taskItem;
      taskItem = (TaskItem) bundle.get("taskItem");
      __result.arguments.put("taskItem", taskItem);
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final TaskItem getTaskItem() {
    return (TaskItem) arguments.get("taskItem");
  }

  public final AckType getType() {
    return (AckType) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      AckType type = (AckType) arguments.get("type");
      // A null value still goes through putParcelable, so a null taskItem is written as a present
      // key and read back by fromBundle as present with null.
      if (Parcelable.class.isAssignableFrom(AckType.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(AckType.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(AckType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("taskItem")) {
      TaskItem taskItem = (TaskItem) arguments.get("taskItem");
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
        __result.putParcelable("taskItem", Parcelable.class.cast(taskItem));
      } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
        __result.putSerializable("taskItem", Serializable.class.cast(taskItem));
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EmptyAckFragmentArgs that = (EmptyAckFragmentArgs) object;
    // Presence is compared before value, so an absent key and a key holding null count as
    // different.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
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
    // Example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("EmptyAckFragmentArgs{")
        .append("type=")
        .append(getType())
        .append(", ")
        .append("taskItem=")
        .append(getTaskItem())
        .append("}")
        .toString();
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Unlike fromBundle, the builder checks only type; a null taskItem is stored as is.
     */
    public Builder(AckType type, TaskItem taskItem) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("taskItem", taskItem);
    }

    public final EmptyAckFragmentArgs build() {
      // The private constructor copies the builder's entries with putAll, so later puts into the
      // builder's map do not reach the built instance.
      EmptyAckFragmentArgs result = new EmptyAckFragmentArgs(arguments);
      return result;
    }
  }
}
