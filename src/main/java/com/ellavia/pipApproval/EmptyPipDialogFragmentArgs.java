/*
 * Holds the required arguments isApproval and taskItem and converts them between a Bundle and a
 * map. fromBundle applies presence checks and also rejects a null taskItem. Builder enforces the
 * same non-null rule when arguments are assembled in code. toBundle writes the map back out under
 * the same keys that fromBundle reads.
 */
package com.ellavia.pipApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.ui.text.BindingHelpers;
import viewmodels.ToStringHelper;
import app.util.UiHelpers;

public class EmptyPipDialogFragmentArgs implements NavArgs {
    /**
     * Filled by both construction paths: fromBundle puts entries directly, while build copies the
     * Builder's map in through putAll.
     */
    public final HashMap arguments = new HashMap();


    @SuppressWarnings("unchecked")
    private EmptyPipDialogFragmentArgs() {
    }

    /**
     * putAll copies the entries into this instance's own map, so later puts on the Builder's map
     * do not change an instance that was already built.
     */
    @SuppressWarnings("unchecked")
    private EmptyPipDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static EmptyPipDialogFragmentArgs fromBundle(Bundle bundle) {
        EmptyPipDialogFragmentArgs __result = new EmptyPipDialogFragmentArgs();
        if (ToStringHelper.hasArgument(EmptyPipDialogFragmentArgs.class, bundle, "isApproval")) {
            boolean isApproval;
            isApproval = bundle.getBoolean("isApproval");
            // stores isApproval and reports whether taskItem is present
            if (!BindingHelpers.putAndContainsKey(isApproval, __result.arguments, "isApproval", bundle, "taskItem")) {
                throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"isApproval\" is missing and does not have an android:defaultValue");
        }
        // Reached only after isApproval was stored and the helper reported that taskItem is
        // present.
        TaskItem taskItem;
        if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
            throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        taskItem = (TaskItem) bundle.get("taskItem");
        // A missing key is caught earlier; a key that maps to null is caught here. Both cases end
        // in IllegalArgumentException.
        if (taskItem == null) {
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("taskItem", taskItem);
        return __result;
    }


    @SuppressWarnings("unchecked")
    public final boolean isApproval() {
        return (boolean) arguments.get("isApproval");
    }

    @SuppressWarnings("unchecked")
    public final TaskItem getTaskItem() {
        return (TaskItem) arguments.get("taskItem");
    }

    /**
     * Writes each key that is present in the map back under the name fromBundle reads, into a new
     * Bundle on every call.
     */
    @SuppressWarnings("unchecked")
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isApproval")) {
            boolean isApproval = (boolean) arguments.get("isApproval");
            __result.putBoolean("isApproval", isApproval);
        }
        if (arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) arguments.get("taskItem");
            // A null taskItem takes the Parcelable branch, where the cast of null yields null. A
            // non-null value is written according to TaskItem's declared type, with Parcelable
            // tried first.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                // Reached only if TaskItem is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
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
        EmptyPipDialogFragmentArgs that = (EmptyPipDialogFragmentArgs) object;
        if (arguments.containsKey("isApproval") != that.arguments.containsKey("isApproval")) {
            return false;
        }
        if (isApproval() != that.isApproval()) {
            return false;
        }
        if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
            return false;
        }
        // Null-safe comparison: two null task items are equal, but null against non-null is not.
        if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: with isApproval false and a taskItem whose hash is h, the first step gives 31
        // and the second gives 31*31+h = 961+h.
        result = 31 * result + (isApproval() ? 1 : 0);
        result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints isApproval before taskItem, the order used throughout the class.
        return UiHelpers.newBuilderWith("EmptyPipDialogFragmentArgs{"
                + "isApproval="
        )
        .append(isApproval())
        .append(", "
        )
        .append("taskItem="
        )
        .append(getTaskItem())
        .append("}"
        )
        .toString();
    }


    /**
     * Builds the arguments in code. Both values are constructor parameters, so every Builder holds
     * both keys before build is called.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(boolean isApproval, TaskItem taskItem) {
            arguments.put("isApproval", isApproval);
            // isApproval is already in the map when this throws, but the constructor never
            // completes, so that partial map cannot be used.
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @SuppressWarnings("unchecked")
        public final EmptyPipDialogFragmentArgs build() {
            EmptyPipDialogFragmentArgs result = new EmptyPipDialogFragmentArgs(arguments);
            return result;
        }
    }

}
