/*
 * Reads the history dialog's navigation arguments, positionIds and taskItem, out of a Bundle
 * through fromBundle. It keeps them in argMap, which the getters, equals, hashCode and toString
 * all read. fromBundle throws IllegalArgumentException for a missing argument or a null taskItem.
 * It throws UnsupportedOperationException if TaskItem is neither Parcelable nor Serializable.
 */
package com.ellavia.talvovan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.OutlinedSteps;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import navargs.ToStringHelper;
import app.util.UiHelpers;

public class HistoryDialogArgs implements NavArgs {
    /**
     * Maps argument name to value; fromBundle fills it.
     */
    public final HashMap argMap = new HashMap();

    /**
     * Private, so instances come only from fromBundle.
     */
    private HistoryDialogArgs() {
    }

    public static HistoryDialogArgs fromBundle(Bundle bundle) {
        HistoryDialogArgs __result = new HistoryDialogArgs();
        // positionIds is checked first, so a bundle missing both arguments reports positionIds.
        if (!ToStringHelper.containsArgument(HistoryDialogArgs.class, bundle, "positionIds")) {
            throw new IllegalArgumentException("Required argument \"positionIds\" is missing and does not have an android:defaultValue");
        } else if(!OutlinedSteps.putIntThenHasKey(bundle.getInt("positionIds"), __result.argMap, "positionIds", bundle, "taskItem")) {
                throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
            }else if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
                throw new UnsupportedOperationException(ToStringHelper.appendClassName(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                TaskItem taskItem;
                // Bundle.get yields null for an absent key or a stored null; the next check
                // rejects either case.
                taskItem = (TaskItem)bundle.get("taskItem");
                if (taskItem == null) {
                    throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
                } else {
                    __result.argMap.put("taskItem", taskItem);
                    return __result;
                }
            }
    }

    public final int getPositionIds() {
        // Unboxing throws NullPointerException if positionIds is not in the map.
        return (Integer)this.argMap.get("positionIds");
    }

    public final TaskItem getTaskItem() {
        return (TaskItem)this.argMap.get("taskItem");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            HistoryDialogArgs that = (HistoryDialogArgs)object;
            // Key presence is compared before each value, so two instances match only if they hold
            // the same keys and equal values.
            if (this.argMap.containsKey("positionIds") != that.argMap.containsKey("positionIds")) {
                return false;
            } else if (this.getPositionIds() != that.getPositionIds()) {
                return false;
            } else if (this.argMap.containsKey("taskItem") != that.argMap.containsKey("taskItem")) {
                return false;
            } else {
                // Compares taskItem with TaskItem.equals, treating two nulls as equal.
                return this.getTaskItem() == null ? that.getTaskItem() == null : this.getTaskItem().equals(that.getTaskItem());
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: positionIds 3 and a null taskItem give 31*1+3 = 34, then 31*34+0 = 1054.
        result = 31 * result + this.getPositionIds();
        result = 31 * result + (this.getTaskItem() != null ? this.getTaskItem().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("HistoryDialogArgs{positionIds=")
                .append(this.getPositionIds())
                .append(", taskItem=")
                .append(this.getTaskItem())
                .append("}")
                .toString();
    }
}
