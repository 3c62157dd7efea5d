/*
 * Holds the navigation arguments of a dialog: one required, non-null TaskItem stored in a map
 * under the key "taskItem". The constructor is private, so fromBundle is the only way to build an
 * instance, and it validates the bundle before anything can be read. getTaskItem casts the stored
 * value back, and equals, hashCode and toString are based on that single entry.
 */
package com.ellavia.inbox.details;

import android.os.Parcelable;

import java.io.Serializable;

public class AnnouncementDialogArgs implements androidx.navigation.NavArgs {
    public final java.util.HashMap arguments = new java.util.HashMap();
    private AnnouncementDialogArgs() {
    }
    @SuppressWarnings("unchecked")
    public static com.ellavia.inbox.details.AnnouncementDialogArgs fromBundle(android.os.Bundle bundle) {
        com.ellavia.inbox.details.AnnouncementDialogArgs __result = new com.ellavia.inbox.details.AnnouncementDialogArgs();
        // The class loader is set so the bundle can unmarshal a parcelled TaskItem whose class the
        // default loader may not see.
        bundle.setClassLoader(com.ellavia.inbox.details.AnnouncementDialogArgs.class.getClassLoader());
        // A missing key and a key holding null both throw IllegalArgumentException, so every built
        // instance holds a non-null TaskItem.
        if (bundle.containsKey("taskItem")) {
            // This is checked at run time: TaskItem must be Parcelable or Serializable to travel
            // in a bundle, otherwise UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(com.ellavia.domain.model.inbox.TaskItem.class) || Serializable.class.isAssignableFrom(com.ellavia.domain.model.inbox.TaskItem.class)) {
                com.ellavia.domain.model.inbox.TaskItem taskItem = (com.ellavia.domain.model.inbox.TaskItem)bundle.get("taskItem");
                if (taskItem == null) {
                    throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("taskItem", taskItem);
            } else {
                throw new UnsupportedOperationException(com.ellavia.domain.model.inbox.TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final com.ellavia.domain.model.inbox.TaskItem getTaskItem() {
        return (com.ellavia.domain.model.inbox.TaskItem) arguments.get("taskItem");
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
        com.ellavia.inbox.details.AnnouncementDialogArgs that = (com.ellavia.inbox.details.AnnouncementDialogArgs) object;
        // Key presence is compared first, then the items by equals, with two null items counting
        // as equal.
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
        // With no item this gives 31 * 1 + 0 = 31; otherwise it is 31 plus the item's hash, so
        // equal args hash alike.
        result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "AnnouncementDialogArgs{"
            + "taskItem=" + getTaskItem()
            + "}";
    }
}
