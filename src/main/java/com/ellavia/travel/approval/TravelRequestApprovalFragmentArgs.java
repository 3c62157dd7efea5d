/*
 * Reads the navigation arguments for the travel request approval screen from a Bundle. fromBundle
 * requires a non-null TaskItem under the key taskItem and stores it in a map that getTaskItem,
 * equals, hashCode and toString read back. The private constructor leaves fromBundle as the only
 * way to build an instance.
 */
package com.ellavia.travel.approval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class TravelRequestApprovalFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; after fromBundle returns, it holds the non-null task item
     * under taskItem.
     */
    public final HashMap arguments = new HashMap();

    private TravelRequestApprovalFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static TravelRequestApprovalFragmentArgs fromBundle(Bundle bundle) {
        TravelRequestApprovalFragmentArgs travelRequestApprovalFragmentArgs = new TravelRequestApprovalFragmentArgs();
        // A missing key is rejected first, since the argument has no default value.
        if (!ToStringHelper.hasArgument(TravelRequestApprovalFragmentArgs.class, bundle, "taskItem")) {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
            TaskItem taskItem = (TaskItem) bundle.get("taskItem");
            if (taskItem != null) {
                travelRequestApprovalFragmentArgs.arguments.put("taskItem", taskItem);
                return travelRequestApprovalFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final TaskItem getTaskItem() {
        return (TaskItem) this.arguments.get("taskItem");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TravelRequestApprovalFragmentArgs travelRequestApprovalFragmentArgs = (TravelRequestApprovalFragmentArgs) obj;
        // Two instances differ if only one of them holds the key, before the items themselves are
        // compared.
        if (this.arguments.containsKey("taskItem") != travelRequestApprovalFragmentArgs.arguments.containsKey("taskItem")) {
            return false;
        }
        if (getTaskItem() != null) {
            return getTaskItem().equals(travelRequestApprovalFragmentArgs.getTaskItem());
        }
        return travelRequestApprovalFragmentArgs.getTaskItem() == null;
    }

    @Override
    public final int hashCode() {
        // Example: an item whose hash is 5 gives 36; a null item gives 31.
        return 31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilder("TravelRequestApprovalFragmentArgs{taskItem=").append(getTaskItem()).append("}").toString();
    }
}
