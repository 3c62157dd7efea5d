/*
 * Reads the single required TaskItem argument from a navigation Bundle in fromBundle and keeps it
 * in a raw HashMap under "taskItem". fromBundle refuses a missing key, a null value, and a
 * TaskItem class that implements neither Parcelable nor Serializable, each with an exception;
 * value comparison, hashing and toString go through getTaskItem.
 */
package com.ellavia.pipApproval.evaluation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class PipEvaluationFragmentArgs
    implements NavArgs {

    public final HashMap arguments =
        new HashMap();

    private PipEvaluationFragmentArgs() {
    }

    public static PipEvaluationFragmentArgs fromBundle(Bundle bundle) {
        PipEvaluationFragmentArgs __result =
            new PipEvaluationFragmentArgs();
        if ((ToStringHelper.hasRequiredArgument(PipEvaluationFragmentArgs.class, bundle, "taskItem"))) {
            TaskItem taskItem;
            // Checked on each fromBundle call before reading, and UnsupportedOperationException is
            // thrown if TaskItem implements neither interface.
            if (!Parcelable.class.isAssignableFrom(TaskItem.class)
                && !Serializable.class.isAssignableFrom(TaskItem.class)) {
                throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder()," must implement Parcelable or Serializable or must be an Enum."));
            }
            // The untyped Bundle.get value is cast to TaskItem, so a different type stored under
            // this key throws ClassCastException.
            taskItem = ((TaskItem) bundle.get("taskItem"));
            // Presence alone is not enough: a null stored under the key is rejected, keeping
            // getTaskItem non-null for fromBundle instances.
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("taskItem", taskItem);
        } else {
            throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Gets taskItem argument value.
     */
    @SuppressWarnings("unchecked")
    public final TaskItem getTaskItem() {
        return ((TaskItem) arguments.get("taskItem"));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object == null)
            || (getClass()!= object.getClass())) {
            return false;
        }
        PipEvaluationFragmentArgs that =
            ((PipEvaluationFragmentArgs) object);
        if (arguments.containsKey("taskItem")!= that.arguments.containsKey("taskItem")) {
            return false;
        }
        // Compares through TaskItem.equals when this item is non-null; otherwise both items must
        // be null.
        if (getTaskItem()!= null) {
            if (!getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
        } else {
            if (that.getTaskItem()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // A TaskItem hashCode of 7 yields 31*1+7 = 38, and a null item yields 31.
        result = (31 * result)+((getTaskItem()!= null)?getTaskItem().hashCode():0);
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newStringBuilder("PipEvaluationFragmentArgs{taskItem=").append(getTaskItem())
                .append("}").toString();
    }
}
