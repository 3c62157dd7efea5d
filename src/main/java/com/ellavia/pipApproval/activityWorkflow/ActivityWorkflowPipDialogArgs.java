/*
 * Reads the dialog's two navigation arguments, a TaskItem under "taskItem" and an int under
 * "flowId", from a Bundle into the arguments map. The typed getters read that map, and equals,
 * hashCode and toString all go through the getters. The constructor is private, so fromBundle is
 * the only way to build an instance, and it either stores both entries or throws.
 */
package com.ellavia.pipApproval.activityWorkflow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class ActivityWorkflowPipDialogArgs implements NavArgs {
  /**
   * Holds "taskItem" as a TaskItem and "flowId" as a boxed Integer; fromBundle stores both or
   * throws, so both getters find their key on any instance it returns.
   */
  public final HashMap arguments = new HashMap();

  private ActivityWorkflowPipDialogArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityWorkflowPipDialogArgs fromBundle(@NonNull Bundle bundle) {
    ActivityWorkflowPipDialogArgs __result = new ActivityWorkflowPipDialogArgs();
    // Sets the class loader before any read so the Bundle can rebuild the TaskItem class when it
    // unparcels its contents.
    bundle.setClassLoader(ActivityWorkflowPipDialogArgs.class.getClassLoader());
    if (bundle.containsKey("taskItem")) {
      // The check tests the TaskItem class, not the stored value, so it fails only if TaskItem
      // implements neither interface; in that case every call with a "taskItem" key throws.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
        TaskItem taskItem = (TaskItem) bundle.get("taskItem");
        if (taskItem == null) {
          throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("taskItem", taskItem);
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("flowId")) {
      // getInt is reached only after containsKey succeeds, so a stored 0 comes back as a real 0
      // and not as the default for a missing key.
      int flowId = bundle.getInt("flowId");
      __result.arguments.put("flowId", flowId);
    } else {
      throw new IllegalArgumentException("Required argument \"flowId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getFlowId() {
    return (int) arguments.get("flowId");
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
    ActivityWorkflowPipDialogArgs that = (ActivityWorkflowPipDialogArgs) object;
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    if (arguments.containsKey("flowId") != that.arguments.containsKey("flowId")) {
      return false;
    }
    if (getFlowId() != that.getFlowId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Combines the fields with the usual multiplier 31: a task hash of 7 and a flowId of 3 give
    // 31*(31*1+7)+3 = 1181.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    result = 31 * result + getFlowId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActivityWorkflowPipDialogArgs{"
        + "taskItem=" + getTaskItem()
        + ", flowId=" + getFlowId()
        + "}";
  }
}
