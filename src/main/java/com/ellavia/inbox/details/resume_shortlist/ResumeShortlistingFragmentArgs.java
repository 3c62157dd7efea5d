/*
 * Holds the navigation arguments for the resume shortlisting screen. fromBundle copies the
 * required, non-null taskItem out of a Bundle into a map. getTaskItem, equals, hashCode and
 * toString all read from that map.
 */
package com.ellavia.inbox.details.resume_shortlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class ResumeShortlistingFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by argument name; only "taskItem" is ever stored.
     */
    public final HashMap arguments = new HashMap ();

    private ResumeShortlistingFragmentArgs() {
    }

    @SuppressWarnings ("unchecked")
    public static ResumeShortlistingFragmentArgs fromBundle(Bundle bundle) {
        ResumeShortlistingFragmentArgs __result = new ResumeShortlistingFragmentArgs();
        // Sets the bundle's class loader so the app's TaskItem class can be unmarshalled when it
        // is read.
        bundle.setClassLoader(ResumeShortlistingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("taskItem")) {
            // A TaskItem that is neither Parcelable nor Serializable is rejected with
            // UnsupportedOperationException before the bundle is read.
            if (!Parcelable.class.isAssignableFrom(TaskItem.class) &&
                    !Serializable.class.isAssignableFrom(TaskItem.class)) {
                throw new UnsupportedOperationException(TaskItem.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            TaskItem taskItem = (TaskItem) bundle.get("taskItem");
            // A present but null value is rejected here and a missing key in the else branch, so
            // any instance built by fromBundle holds a non-null TaskItem.
            if (taskItem == null) {
                throw new IllegalArgumentException(
                        "Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("taskItem", taskItem);
        } else {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings ("unchecked")
    public final TaskItem getTaskItem() {
        return (TaskItem) arguments.get("taskItem");
    }

    @SuppressWarnings ("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ResumeShortlistingFragmentArgs that = (ResumeShortlistingFragmentArgs) object;
        // Key presence is compared before values, so an absent key and a key holding null still
        // count as different.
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
        // Uses a 31-multiplier hash seeded with 1; for example, a null task gives 31 * 1 + 0 = 31.
        result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ResumeShortlistingFragmentArgs{" +
                "taskItem=" + getTaskItem() +
                "}";
    }

}
