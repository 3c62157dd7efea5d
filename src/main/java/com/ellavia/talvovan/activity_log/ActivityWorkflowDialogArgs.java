/*
 * Carries the navigation arguments of the activity workflow dialog in a raw HashMap: a non-null
 * TaskItem under "taskItem" and an int under "flowId". Instances come from fromBundle, which reads
 * and checks both keys in a Bundle, or from Builder, which takes both values directly. toBundle
 * writes the same keys back so fromBundle can read them again. The getters, equals, hashCode and
 * toString all read through that map.
 */
package com.ellavia.talvovan.activity_log;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class ActivityWorkflowDialogArgs implements NavArgs {
    /**
     * Keys are the argument names, and values are the TaskItem and a boxed Integer. Both getters
     * assume their key is present, which holds for every instance made by fromBundle or Builder.
     */
    public final HashMap arguments = new HashMap();

    private ActivityWorkflowDialogArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so later puts on the source map, such as a
     * Builder's, do not reach it. The values themselves are shared.
     */
    private ActivityWorkflowDialogArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static ActivityWorkflowDialogArgs fromBundle(Bundle bundle) {
        ActivityWorkflowDialogArgs activityWorkflowDialogArgs = new ActivityWorkflowDialogArgs();
        // Sets the loader before anything is read, so the bundle can rebuild the TaskItem class
        // when it unparcels the value.
        bundle.setClassLoader(ActivityWorkflowDialogArgs.class.getClassLoader());
        if (bundle.containsKey("taskItem")) {
            // The test is on the declared TaskItem class, not on the stored value, so it gives the
            // same answer on every call.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
                TaskItem taskItem = (TaskItem) bundle.get("taskItem");
                if (taskItem == null) {
                    throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
                }
                activityWorkflowDialogArgs.arguments.put("taskItem", taskItem);
            } else {
                throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("flowId")) {
            // getInt is reached only after containsKey, so a missing flowId throws below instead
            // of reading as the default 0.
            activityWorkflowDialogArgs.arguments.put("flowId", Integer.valueOf(bundle.getInt("flowId")));
        } else {
            throw new IllegalArgumentException("Required argument \"flowId\" is missing and does not have an android:defaultValue");
        }
        return activityWorkflowDialogArgs;
    }

    public final int getFlowId() {
        return ((Integer) this.arguments.get("flowId")).intValue();
    }

    public final TaskItem getTaskItem() {
        return (TaskItem) this.arguments.get("taskItem");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivityWorkflowDialogArgs activityWorkflowDialogArgs = (ActivityWorkflowDialogArgs) obj;
        // Key presence is compared before values, so an instance lacking a key never equals one
        // holding it, even when the getter returns null for both.
        if (this.arguments.containsKey("taskItem") != activityWorkflowDialogArgs.arguments.containsKey("taskItem")) {
            return false;
        }
        if (getTaskItem() == null ? activityWorkflowDialogArgs.getTaskItem() != null : !getTaskItem().equals(activityWorkflowDialogArgs.getTaskItem())) {
            return false;
        }
        if (this.arguments.containsKey("flowId") != activityWorkflowDialogArgs.arguments.containsKey("flowId")) {
            return false;
        }
        if (getFlowId() != activityWorkflowDialogArgs.getFlowId()) {
            z = false;
        }
        return z;
    }

    /** The arguments as a bundle that fromBundle reads back. */
    @SuppressWarnings("unchecked")
    public final Bundle toBundle() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("taskItem")) {
        TaskItem taskItem = (TaskItem) arguments.get("taskItem");
        // A null TaskItem goes through putParcelable whatever the class, so the key is still
        // written, with a null value.
        if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
          __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
        } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
          __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
        } else {
          throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("flowId")) {
        int flowId = (int) arguments.get("flowId");
        __result.putInt("flowId", flowId);
      }
      return __result;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with multiplier 31. For example, a TaskItem hashing to 2 with flowId 5
        // gives (2 + 31) * 31 + 5 = 1028.
        return getFlowId() + (((getTaskItem() != null ? getTaskItem().hashCode() : 0) + 31) * 31);
    }

    @Override
    public final String toString() {
        return "ActivityWorkflowDialogArgs{taskItem=" + getTaskItem() + ", flowId=" + getFlowId() + "}";
    }

    public static class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * The int parameter is the flow id. Only taskItem is checked for null, and both values are
         * stored before build copies them.
         */
        public Builder(TaskItem taskItem, int i) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
            this.arguments.put("flowId", Integer.valueOf(i));
        }

        public ActivityWorkflowDialogArgs build() {
            return new ActivityWorkflowDialogArgs(arguments);
        }
    }
}
