/*
 * Navigation arguments for a destination that takes an isApproval flag and a TaskItem, kept as
 * entries in a values map. fromBundle reads both keys from an incoming Bundle and rejects a bundle
 * that lacks either one. toBundle writes back whichever keys are present, and Builder sets both
 * keys before build copies them into a new instance. The getters cast map entries directly, so
 * they rely on the keys having been set by one of those two paths.
 */
package com.ellavia.travel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class EmptyTravelDialogFragmentArgs implements NavArgs {
    /**
     * Raw map whose keys are "isApproval", holding a Boolean, and "taskItem", holding a TaskItem
     * that may be null. It is public, so code outside can change it.
     */
    public final HashMap values = new HashMap();

    private EmptyTravelDialogFragmentArgs() {
    }

    private EmptyTravelDialogFragmentArgs(HashMap hashMap) {
        this.values.putAll(hashMap);
    }

    public static EmptyTravelDialogFragmentArgs fromBundle(Bundle bundle) {
        EmptyTravelDialogFragmentArgs emptyTravelDialogFragmentArgs = new EmptyTravelDialogFragmentArgs();
        // The bundle's class loader is set to this class's loader so that a TaskItem stored in it
        // can be unmarshalled.
        bundle.setClassLoader(EmptyTravelDialogFragmentArgs.class.getClassLoader());
        // isApproval is checked first, so a bundle missing both keys reports isApproval. taskItem
        // must be present, but its value may be null, because casting null succeeds.
        if (bundle.containsKey("isApproval")) {
            emptyTravelDialogFragmentArgs.values.put("isApproval", Boolean.valueOf(bundle.getBoolean("isApproval")));
            if (bundle.containsKey("taskItem")) {
                // The test is on the TaskItem class, not on the stored value, so it has the same
                // outcome on every call.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
                    emptyTravelDialogFragmentArgs.values.put("taskItem", (TaskItem) bundle.get("taskItem"));
                    return emptyTravelDialogFragmentArgs;
                }
                throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"isApproval\" is missing and does not have an android:defaultValue");
    }

    public final boolean getIsApproval() {
        return ((Boolean) this.values.get("isApproval")).booleanValue();
    }

    public final TaskItem getTaskItem() {
        return (TaskItem) this.values.get("taskItem");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("isApproval")) {
            bundle.putBoolean("isApproval", ((Boolean) this.values.get("isApproval")).booleanValue());
        }
        if (this.values.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) this.values.get("taskItem");
            // A null taskItem goes through putParcelable, since Class.cast accepts null. A
            // non-null one is written as Parcelable if TaskItem implements it, otherwise as
            // Serializable.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                bundle.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                bundle.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EmptyTravelDialogFragmentArgs emptyTravelDialogFragmentArgs = (EmptyTravelDialogFragmentArgs) obj;
        if (this.values.containsKey("isApproval") != emptyTravelDialogFragmentArgs.values.containsKey("isApproval") || getIsApproval() != emptyTravelDialogFragmentArgs.getIsApproval() || this.values.containsKey("taskItem") != emptyTravelDialogFragmentArgs.values.containsKey("taskItem")) {
            return false;
        }
        if (getTaskItem() == null ? emptyTravelDialogFragmentArgs.getTaskItem() == null : getTaskItem().equals(emptyTravelDialogFragmentArgs.getTaskItem())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        if (getIsApproval()) {
            i = 1;
        } else {
            i = 0;
        }
        // For isApproval true and a null taskItem the result is (1 + 31) * 31 + 0 = 992; with
        // false it is 961.
        return ((i + 31) * 31) + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EmptyTravelDialogFragmentArgs{isApproval=" + getIsApproval() + ", taskItem=" + getTaskItem() + "}";
    }

    public static class Builder {
        public final HashMap values = new HashMap();

        /**
         * Unlike the navigation action, this constructor does not reject a null taskItem.
         */
        public Builder(boolean z, TaskItem taskItem) {
            this.values.put("isApproval", Boolean.valueOf(z));
            this.values.put("taskItem", taskItem);
        }

        public final EmptyTravelDialogFragmentArgs build() {
            return new EmptyTravelDialogFragmentArgs(this.values);
        }
    }
}
