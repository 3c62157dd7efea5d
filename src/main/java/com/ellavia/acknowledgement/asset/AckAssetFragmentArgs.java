/*
 * Carries the navigation argument for the asset acknowledgement screen: fromBundle copies a
 * required, non-null TaskItem stored under the key "taskItem" into the arguments map, and
 * getTaskItem casts it back out. equals, hashCode and toString all read through getTaskItem, so
 * two instances match when their task items are equal.
 */
package com.ellavia.acknowledgement.asset;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

@SuppressWarnings("unused")
public class AckAssetFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle only ever puts "taskItem" in it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private so that instances come only from fromBundle.
     */
    private AckAssetFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static AckAssetFragmentArgs fromBundle(Bundle bundle) {
        AckAssetFragmentArgs __result = new AckAssetFragmentArgs();
        if (ToStringHelper.hasBundleKey(AckAssetFragmentArgs.class, bundle, "taskItem")) {
            // Checks the TaskItem type itself, not the bundled value, so this throws for every
            // bundle if TaskItem is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
                throw new UnsupportedOperationException(ToStringHelper.appendTypeRequirement(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            TaskItem taskItem = (TaskItem) bundle.get("taskItem");
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("taskItem", taskItem);
        } else {
            // The argument has no default, so a bundle without the key is rejected rather than
            // yielding an empty args object.
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final TaskItem getTaskItem() {
        return (TaskItem) arguments.get("taskItem");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AckAssetFragmentArgs that = (AckAssetFragmentArgs) object;
        // Key presence is compared first, so an instance without the key never equals one that has
        // it.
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
        // With a null task item this gives 31 * 1 + 0 = 31.
        result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("AckAssetFragmentArgs{"
                + "taskItem=").append(getTaskItem())
                .append("}")
                .toString();
    }
}
