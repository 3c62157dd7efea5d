/*
 * Holds three required navigation arguments, two booleans and a TaskItem, read from a Bundle by
 * fromBundle into the arguments map. Typed getters read that map and also drive equals, hashCode
 * and toString. The constructor is private, so fromBundle is the way to build one, and it throws
 * IllegalArgumentException as soon as a key is missing. A fromBundle result therefore carries all
 * three keys.
 */
package com.ellavia.pipApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class PipApprovalCommentDialogArgs implements NavArgs {
  /**
   * Keyed by argument name with untyped values; getters cast on read, so a wrongly typed or
   * missing value fails at the getter, not here.
   */
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  private PipApprovalCommentDialogArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PipApprovalCommentDialogArgs fromBundle(@NonNull Bundle bundle) {
    PipApprovalCommentDialogArgs __result = new PipApprovalCommentDialogArgs();
    // Set before any read so the TaskItem can be unparcelled with this app's class loader.
    bundle.setClassLoader(PipApprovalCommentDialogArgs.class.getClassLoader());
    // containsKey is checked first because getBoolean returns false for an absent key, which would
    // hide that it is missing.
    if (bundle.containsKey("isApproved")) {
      boolean isApproved;
      isApproved = bundle.getBoolean("isApproved");
      __result.arguments.put("isApproved", isApproved);
    } else {
      throw new IllegalArgumentException("Required argument \"isApproved\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isEvaluation")) {
      boolean isEvaluation;
      isEvaluation = bundle.getBoolean("isEvaluation");
      __result.arguments.put("isEvaluation", isEvaluation);
    } else {
      throw new IllegalArgumentException("Required argument \"isEvaluation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("taskItem")) {
      TaskItem taskItem;
      // Run-time check that TaskItem can be stored in a Bundle; if not, this throws
      // UnsupportedOperationException before anything is read.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
        taskItem = (TaskItem) bundle.get("taskItem");
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected separately from a missing key.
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
  public final boolean getIsApproved() {
    // Unboxes the stored Boolean; if the key is absent, the unboxing throws NullPointerException.
    return (boolean) arguments.get("isApproved");
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsEvaluation() {
    return (boolean) arguments.get("isEvaluation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final TaskItem getTaskItem() {
    return (TaskItem) arguments.get("taskItem");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PipApprovalCommentDialogArgs that = (PipApprovalCommentDialogArgs) object;
    // Key presence is compared before each value, in the order fromBundle reads them.
    if (arguments.containsKey("isApproved") != that.arguments.containsKey("isApproved")) {
      return false;
    }
    if (getIsApproved() != that.getIsApproved()) {
      return false;
    }
    if (arguments.containsKey("isEvaluation") != that.arguments.containsKey("isEvaluation")) {
      return false;
    }
    if (getIsEvaluation() != that.getIsEvaluation()) {
      return false;
    }
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    // Null-safe on both sides; a non-null TaskItem is compared with its own equals.
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: isApproved true, isEvaluation false and a null taskItem give 32, then 992, then
    // 30752.
    result = 31 * result + (getIsApproved() ? 1 : 0);
    result = 31 * result + (getIsEvaluation() ? 1 : 0);
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "PipApprovalCommentDialogArgs{"
        + "isApproved=" + getIsApproved()
        + ", isEvaluation=" + getIsEvaluation()
        + ", taskItem=" + getTaskItem()
        + "}";
  }
}
