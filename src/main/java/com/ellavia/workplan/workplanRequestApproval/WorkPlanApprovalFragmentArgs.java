/*
 * Turns a Bundle into a typed holder for the approval screen's required "taskItem" argument.
 * fromBundle, the only way to construct one, rejects a missing key or a null value, so callers get
 * a holder with a non-null TaskItem. Equality, hashing and the string form all go through
 * getTaskItem.
 */
package com.ellavia.workplan.workplanRequestApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class WorkPlanApprovalFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; only "taskItem" is ever added.
   */
  public final HashMap arguments = new HashMap();

  private WorkPlanApprovalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WorkPlanApprovalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkPlanApprovalFragmentArgs __result = new WorkPlanApprovalFragmentArgs();
    // ToStringHelper.hasArgument decides presence; a missing key throws in the else branch.
    if (ToStringHelper.hasArgument(WorkPlanApprovalFragmentArgs.class,bundle, "taskItem")) {
      // Depends only on TaskItem's type, so this throw happens either on every call or on none.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) &&
          !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(ToStringHelper.buildClassMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // A value of another type under this key fails the cast with ClassCastException.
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
  @Nullable
  public final TaskItem getTaskItem() {
    // Non-null for any holder from fromBundle, since that method rejects null.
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
    WorkPlanApprovalFragmentArgs that = (WorkPlanApprovalFragmentArgs) object;
    // Holders that differ in key presence are unequal before any values are compared.
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    // Two null items count as equal; otherwise TaskItem.equals decides.
    return getTaskItem() != null ? getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() == null;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With an item hash of 5 the result is 31 + 5 = 36; a null item yields 31.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Prints WorkPlanApprovalFragmentArgs{taskItem=…} using the item's toString.
    return UiHelpers.newBuilderWith("WorkPlanApprovalFragmentArgs{taskItem=")
        .append(getTaskItem())
        .append("}")
        .toString();
  }
}
