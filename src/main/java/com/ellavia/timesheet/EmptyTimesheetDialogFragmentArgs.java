/*
 * Carries the two navigation arguments of a dialog, a boolean isApproval and a TaskItem, in a raw
 * HashMap keyed by argument name. An instance comes either from fromBundle, which reads and
 * validates a Bundle, or from Builder. toBundle writes the map back out, and equals, hashCode and
 * toString all read through the two getters.
 */
package com.ellavia.timesheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class EmptyTimesheetDialogFragmentArgs implements NavArgs {
  /**
   * When the instance is built by fromBundle or Builder, the keys are exactly "isApproval" and
   * "taskItem".
   */
  public final HashMap arguments = new HashMap();

  private EmptyTimesheetDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EmptyTimesheetDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public EmptyTimesheetDialogFragmentArgs(HashMap argumentsMap, EmptyTimesheetDialogFragmentArgs$1 accessor) {
    this(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EmptyTimesheetDialogFragmentArgs fromBundle(Bundle bundle) {
    EmptyTimesheetDialogFragmentArgs __result = new EmptyTimesheetDialogFragmentArgs();
    // The loader is set before any get, so the stored TaskItem is unpacked with a class loader
    // that can see its class.
    bundle.setClassLoader(EmptyTimesheetDialogFragmentArgs.class.getClassLoader());
    // isApproval is checked first, so a bundle missing both keys reports isApproval. Both keys are
    // required and have no default.
    if (bundle.containsKey("isApproval")) {
      boolean isApproval;
      isApproval = bundle.getBoolean("isApproval");
      __result.arguments.put("isApproval", isApproval);
      if (bundle.containsKey("taskItem")) {
        // The read is refused unless TaskItem is Parcelable or Serializable, and this check runs
        // before the value is touched.
        if (!Parcelable.class.isAssignableFrom(TaskItem.class)
            && !Serializable.class.isAssignableFrom(TaskItem.class)) {
          throw new UnsupportedOperationException(TaskItem.class.getName()
              + " must implement Parcelable or Serializable or must be an Enum.");
        }
        TaskItem taskItem;
        taskItem = (TaskItem) bundle.get("taskItem");
        __result.arguments.put("taskItem", taskItem);
      } else {
        throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"isApproval\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final boolean getIsApproval() {
    // The cast unboxes the stored Boolean, so the key must be present with a non-null value.
    // fromBundle and Builder both store it.
    return (boolean) arguments.get("isApproval");
  }

  @SuppressWarnings("unchecked")
  public final TaskItem getTaskItem() {
    return (TaskItem) arguments.get("taskItem");
  }

  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isApproval")) {
      boolean isApproval = (boolean) arguments.get("isApproval");
      __result.putBoolean("isApproval", isApproval);
    }
    if (arguments.containsKey("taskItem")) {
      TaskItem taskItem = (TaskItem) arguments.get("taskItem");
      // A null taskItem also takes the Parcelable branch and writes a null entry under the key.
      // Serializable is used only when TaskItem is not Parcelable.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
        __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
      } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
        __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName()
            + " must implement Parcelable or Serializable or must be an Enum.");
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
    EmptyTimesheetDialogFragmentArgs that = (EmptyTimesheetDialogFragmentArgs) object;
    // Key presence is compared before the values, so an instance lacking a key never equals one
    // that holds it.
    if (arguments.containsKey("isApproval") != that.arguments.containsKey("isApproval")) {
      return false;
    }
    if (getIsApproval() != that.getIsApproval()) {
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
    // Worked example: isApproval true and a null taskItem give 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + (getIsApproval() ? 1 : 0);
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "EmptyTimesheetDialogFragmentArgs{"
        + "isApproval=" + getIsApproval()
        + ", taskItem=" + getTaskItem()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * No check is made on taskItem here, so a null is stored, and toBundle later writes it as a
     * null Parcelable.
     */
    public Builder(boolean isApproval, TaskItem taskItem) {
      this.arguments.put("isApproval", isApproval);
      this.arguments.put("taskItem", taskItem);
    }

    public final EmptyTimesheetDialogFragmentArgs build() {
      // The map is copied by putAll in the private constructor, so later puts into this Builder's
      // map do not reach an instance already built.
      return new EmptyTimesheetDialogFragmentArgs(arguments);
    }
  }
}
