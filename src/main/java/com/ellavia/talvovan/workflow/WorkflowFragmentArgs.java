/*
 * Carries the workflow screen's three navigation arguments, a WorkFlowDetail item, a TaskItem and
 * an archive flag, in argValues keyed by name. fromBundle reads and checks them from a Bundle,
 * Builder takes them directly in code, and toBundle writes them back out. All three are required,
 * item and taskItem must be non-null, and both creation paths throw IllegalArgumentException
 * otherwise.
 */
package com.ellavia.talvovan.workflow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.WorkFlowDetail;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class WorkflowFragmentArgs implements NavArgs {
  public final HashMap argValues = new HashMap();

  private WorkflowFragmentArgs() {
  }

  /**
   * Used only by Builder.build; takes its own copy of the builder map's entries.
   */
  private WorkflowFragmentArgs(HashMap argumentsMap) {
    this.argValues.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WorkflowFragmentArgs fromBundle(Bundle bundle) {
    WorkflowFragmentArgs __result = new WorkflowFragmentArgs();
    bundle.setClassLoader(WorkflowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      WorkFlowDetail item;
      // Confirms the type can travel in a Bundle; if it implements neither interface, reading
      // throws UnsupportedOperationException before any value is used.
      if (Parcelable.class.isAssignableFrom(WorkFlowDetail.class) || Serializable.class.isAssignableFrom(WorkFlowDetail.class)) {
        // bundle.get returns whatever was stored, so a value of another type fails here with
        // ClassCastException.
        item = (WorkFlowDetail) bundle.get("item");
      } else {
        throw new UnsupportedOperationException(WorkFlowDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if(item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.argValues.put("item", item);
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("taskItem")) {
      TaskItem taskItem;
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
        taskItem = (TaskItem) bundle.get("taskItem");
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if(taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      __result.argValues.put("taskItem", taskItem);
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("archive")) {
      boolean archive;
      // Presence is checked first because getBoolean would silently give false for a missing key.
      archive = bundle.getBoolean("archive");
      __result.argValues.put("archive", archive);
    } else {
      throw new IllegalArgumentException("Required argument \"archive\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final boolean getArchive() {
    // Unboxes the stored Boolean; both creation paths always store this key, so it is present on
    // any built instance.
    return (boolean) argValues.get("archive");
  }

  public final WorkFlowDetail getItem() {
    return (WorkFlowDetail) argValues.get("item");
  }

  public final TaskItem getTaskItem() {
    return (TaskItem) argValues.get("taskItem");
  }

  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argValues.containsKey("item")) {
      WorkFlowDetail item = (WorkFlowDetail) argValues.get("item");
      // A null item still goes through putParcelable so the key stays present; otherwise
      // Parcelable types use putParcelable and Serializable ones putSerializable.
      if (Parcelable.class.isAssignableFrom(WorkFlowDetail.class) || item == null) {
        __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(WorkFlowDetail.class)) {
        __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(WorkFlowDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (argValues.containsKey("taskItem")) {
      TaskItem taskItem = (TaskItem) argValues.get("taskItem");
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
        __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
      } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
        __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (argValues.containsKey("archive")) {
      boolean archive = (boolean) argValues.get("archive");
      __result.putBoolean("archive", archive);
    }
    return __result;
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
    WorkflowFragmentArgs that = (WorkflowFragmentArgs) object;
    // Each argument is compared first on whether its key exists, then on value, so a missing key
    // and a stored null count as different.
    if (argValues.containsKey("item") != that.argValues.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    if (argValues.containsKey("taskItem") != that.argValues.containsKey("taskItem")) {
      return false;
    }
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    if (argValues.containsKey("archive") != that.argValues.containsKey("archive")) {
      return false;
    }
    if (getArchive() != that.getArchive()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // 31-based fold over the three values; with item hash 5, taskItem hash 7 and archive true:
    // 31+5=36, 36*31+7=1123, 1123*31+1=34814.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    result = 31 * result + (getArchive() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "WorkflowFragmentArgs{"
        + "item=" + getItem()
        + ", taskItem=" + getTaskItem()
        + ", archive=" + getArchive()
        + "}";
  }

  /**
   * Builds args in code instead of from a Bundle, applying the same non-null rules as fromBundle.
   */
  public static class Builder {
    public final HashMap argValues = new HashMap();

    public Builder(WorkFlowDetail item, TaskItem taskItem, boolean archive) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.argValues.put("item", item);
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      this.argValues.put("taskItem", taskItem);
      // archive is a primitive, so it needs no null check.
      this.argValues.put("archive", archive);
    }

    public WorkflowFragmentArgs build() {
      return new WorkflowFragmentArgs(argValues);
    }
  }
}
