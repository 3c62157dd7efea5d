/*
 * Typed navigation arguments for VelteLinFragment. fromBundle validates the taskItem entry of a
 * Bundle before storing it in the arguments map. The getter, equals, hashCode and toString all
 * read that map.
 */
package com.ellavia.inbox.details.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import bundles.ArgsHelpers;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;

/**
 * Navigation arguments for VelteLinFragment. taskItem is required and may not be null.
 */
public class VelteLinFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private VelteLinFragmentArgs() {
    }

    /**
     * Checks run in order: a missing key throws IllegalArgumentException, a TaskItem type that is
     * neither Parcelable nor Serializable throws UnsupportedOperationException, and a stored null
     * throws IllegalArgumentException.
     */
    public static VelteLinFragmentArgs fromBundle(Bundle bundle) {
        VelteLinFragmentArgs velteLinFragmentArgs = new VelteLinFragmentArgs();
        if (ArgsHelpers.hasArgument(VelteLinFragmentArgs.class, bundle, "taskItem")) {
            // This tests the TaskItem class, not the value, so it gives the same result on every
            // call.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
                // Bundle.get returns an untyped value that the cast turns into TaskItem; a value
                // of another type throws ClassCastException here.
                TaskItem taskItem = (TaskItem) bundle.get("taskItem");
                if (taskItem != null) {
                    velteLinFragmentArgs.arguments.put("taskItem", taskItem);
                } else {
                    throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ArgsHelpers.classNameWith(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        }
        return velteLinFragmentArgs;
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
        VelteLinFragmentArgs velteLinFragmentArgs = (VelteLinFragmentArgs) obj;
        if (this.arguments.containsKey("taskItem") != velteLinFragmentArgs.arguments.containsKey("taskItem")) {
            return false;
        }
        // Compares the task items with TaskItem.equals, treating two nulls as equal.
        if (getTaskItem() == null ? velteLinFragmentArgs.getTaskItem() == null : getTaskItem().equals(velteLinFragmentArgs.getTaskItem())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null task item hashes to 31, otherwise the result is 31 plus its own hash code.
        return 31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = UiHelpers.newBuilderWith("VelteLinFragmentArgs{taskItem=");
        sb.append(getTaskItem());
        sb.append("}");
        return sb.toString();
    }
}
