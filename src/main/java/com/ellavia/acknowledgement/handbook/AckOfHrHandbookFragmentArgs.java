/*
 * Holds the one required navigation argument, taskItem, in a map under that key. fromBundle reads
 * and checks it from an incoming Bundle, and Builder creates it from a TaskItem in code. toBundle
 * writes it back out under the same key. equals, hashCode and toString all read that single entry
 * through getTaskItem.
 */
package com.ellavia.acknowledgement.handbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import navargs.ToStringHelper;
import app.util.UiHelpers;

public class AckOfHrHandbookFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; equals treats an absent key differently from a key mapped to null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Starts empty; fromBundle fills the entry before returning the instance, or throws.
     */
    private AckOfHrHandbookFragmentArgs() {
    }

    /**
     * Copies the builder's entries with putAll, so later changes to the Builder's map do not reach
     * this instance; the TaskItem object itself is shared.
     */
    private AckOfHrHandbookFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static AckOfHrHandbookFragmentArgs fromBundle(Bundle bundle) {
        AckOfHrHandbookFragmentArgs ackOfHrHandbookFragmentArgs = new AckOfHrHandbookFragmentArgs();
        // Failures are tested in this order: key missing, then TaskItem not storable in a Bundle,
        // then stored value null; each throws instead of returning a partly filled object.
        if (!ToStringHelper.containsArgument(AckOfHrHandbookFragmentArgs.class, bundle, "taskItem")) {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
            // The key is known to be present, so null here means an explicit null was stored,
            // which is rejected below; a value of another type makes this cast throw
            // ClassCastException.
            TaskItem taskItem = (TaskItem) bundle.get("taskItem");
            if (taskItem != null) {
                ackOfHrHandbookFragmentArgs.arguments.put("taskItem", taskItem);
                return ackOfHrHandbookFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ToStringHelper.appendClassName(TaskItem.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    /**
     * Returns null if the key is absent or mapped to null; instances from fromBundle or Builder
     * hold a non-null value.
     */
    public final TaskItem getTaskItem() {
        return (TaskItem) this.arguments.get("taskItem");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An absent key yields an empty Bundle rather than an error.
        if (this.arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
            // A null value takes the Parcelable branch, so putParcelable stores an explicit null;
            // Parcelable is chosen first when TaskItem implements both interfaces.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                bundle.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                bundle.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassName(TaskItem.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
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
        AckOfHrHandbookFragmentArgs ackOfHrHandbookFragmentArgs = (AckOfHrHandbookFragmentArgs) obj;
        // Presence is compared first, so an instance without the entry never equals one holding a
        // null entry.
        if (this.arguments.containsKey("taskItem") != ackOfHrHandbookFragmentArgs.arguments.containsKey("taskItem")) {
            return false;
        }
        return getTaskItem() == null ? ackOfHrHandbookFragmentArgs.getTaskItem() == null : getTaskItem().equals(ackOfHrHandbookFragmentArgs.getTaskItem());
    }

    @Override
    public final int hashCode() {
        // Equals 31 * 1 + item hash: an item hashing to 5 gives 36, and an absent or null item
        // gives 31, consistent with equals.
        return 31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newStringBuilder("AckOfHrHandbookFragmentArgs{taskItem=");
        builder.append(getTaskItem());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Rejects a null TaskItem in its constructor, so no Builder exists to call build on a null
     * item.
     */
    public static class Builder {
        public final HashMap arguments;

        public Builder(TaskItem taskItem) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Only the non-null path stores the entry; a null argument throws from the
            // constructor.
            if (taskItem != null) {
                hashMap.put("taskItem", taskItem);
                return;
            }
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call returns a new args object with its own copy of the entries.
         */
        public final AckOfHrHandbookFragmentArgs build() {
            return new AckOfHrHandbookFragmentArgs(this.arguments);
        }
    }
}
