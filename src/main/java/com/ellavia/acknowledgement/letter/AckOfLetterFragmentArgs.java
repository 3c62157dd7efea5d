/*
 * Holds the required navigation argument taskItem in a map under that key. An incoming Bundle
 * becomes an instance through fromBundle, which checks the entry. Builder makes one from a
 * TaskItem in code, and toBundle writes the entry back out. equals, hashCode and toString all go
 * through getTaskItem on that single entry.
 */
package com.ellavia.acknowledgement.letter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import navargs.ToStringHelper;
import app.util.UiHelpers;

public class AckOfLetterFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; equals distinguishes an absent key from a key mapped to null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Starts empty; fromBundle fills the entry before returning the instance, or throws.
     */
    private AckOfLetterFragmentArgs() {
    }

    /**
     * putAll copies the entries, so later changes to the Builder's map do not affect this
     * instance; the TaskItem object itself is shared.
     */
    private AckOfLetterFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Public variant of the copying constructor; the second parameter is ignored and may be null.
     */
    public AckOfLetterFragmentArgs(HashMap hashMap, AckOfLetterFragmentArgs$1 ackOfLetterFragmentArgs$1) {
        this(hashMap);
    }

    public static AckOfLetterFragmentArgs fromBundle(Bundle bundle) {
        AckOfLetterFragmentArgs ackOfLetterFragmentArgs = new AckOfLetterFragmentArgs();
        // Failures are tested in order: key missing, TaskItem class not storable in a Bundle,
        // stored value null; each throws rather than returning a partial object.
        if (!ToStringHelper.containsArgument(AckOfLetterFragmentArgs.class, bundle, "taskItem")) {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
            // The key is present here, so null means an explicit null entry, rejected below; a
            // value of another type makes this cast throw ClassCastException.
            TaskItem taskItem = (TaskItem) bundle.get("taskItem");
            if (taskItem != null) {
                ackOfLetterFragmentArgs.arguments.put("taskItem", taskItem);
                return ackOfLetterFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ToStringHelper.appendClassName(TaskItem.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    /**
     * Null when the key is absent or mapped to null; instances from fromBundle or Builder hold a
     * non-null item.
     */
    public final TaskItem getTaskItem() {
        return (TaskItem) this.arguments.get("taskItem");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // With no entry the result is an empty Bundle, not an error.
        if (this.arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
            // A null value goes down the Parcelable branch and is stored as an explicit null;
            // Parcelable wins when TaskItem implements both interfaces.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                bundle.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                bundle.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                // The message here is built from TaskItem.class.getName() directly.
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
        AckOfLetterFragmentArgs ackOfLetterFragmentArgs = (AckOfLetterFragmentArgs) obj;
        // Presence is compared before value, so no entry and a null entry are not equal.
        if (this.arguments.containsKey("taskItem") != ackOfLetterFragmentArgs.arguments.containsKey("taskItem")) {
            return false;
        }
        return getTaskItem() == null ? ackOfLetterFragmentArgs.getTaskItem() == null : getTaskItem().equals(ackOfLetterFragmentArgs.getTaskItem());
    }

    @Override
    public final int hashCode() {
        // 31 plus the item's hash: a hash of 5 gives 36, and an absent or null item gives 31,
        // matching equals.
        return 31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newStringBuilder("AckOfLetterFragmentArgs{taskItem=");
        builder.append(getTaskItem());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Its constructor refuses a null TaskItem, so build is never reached for a null item.
     */
    public static class Builder {
        public final HashMap arguments;

        public Builder(TaskItem taskItem) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // The entry is stored only on the non-null path; a null argument throws from the
            // constructor.
            if (taskItem != null) {
                hashMap.put("taskItem", taskItem);
                return;
            }
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }

        /**
         * Every call returns a fresh args object with its own copy of the entries.
         */
        public final AckOfLetterFragmentArgs build() {
            return new AckOfLetterFragmentArgs(this.arguments);
        }
    }
}
