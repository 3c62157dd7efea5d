/*
 * Describes one navigation action whose single argument selects which "more" view to open, and it
 * may be null. The constructor stores that value in the arguments map. getArguments writes it into
 * the Bundle as a Parcelable or Serializable, depending on what its class implements. getActionId
 * supplies the action to follow, and equals, hashCode and toString use the value and that id.
 */
package com.ellavia.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.widgets.MoreWidgetNavigation;
import app.util.UiHelpers;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class TasksFragmentDirections$ActionToMoreFragment implements NavDirections {
    /**
     * Argument name to value; moreType is the only key, and its value may be null.
     */
    public final HashMap arguments;

    private TasksFragmentDirections$ActionToMoreFragment(MoreWidgetNavigation moreType) {
        this.arguments = new HashMap();
        // Null is kept as a value, so containsKey is true and getArguments still writes moreType.
        this.arguments.put("moreType", moreType);
    }

    // Accessor used by TasksFragmentDirections to reach the private constructor.
    public TasksFragmentDirections$ActionToMoreFragment(MoreWidgetNavigation moreType, TasksFragmentDirections$1 ignored) {
        // The trailing parameter is not read; it only picks this constructor.
        this(moreType);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("moreType")) {
            MoreWidgetNavigation moreType = (MoreWidgetNavigation) this.arguments.get("moreType");
            // A Parcelable class uses putParcelable, as does a null value. An enum that is not
            // Parcelable takes the Serializable branch, since every Java enum is Serializable. Any
            // other type makes the call throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MoreWidgetNavigation.class) || moreType == null) {
                __result.putParcelable("moreType", (Parcelable) Parcelable.class.cast(moreType));
            } else if (Serializable.class.isAssignableFrom(MoreWidgetNavigation.class)) {
                __result.putSerializable("moreType", (Serializable) Serializable.class.cast(moreType));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassMessage(MoreWidgetNavigation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // The same constant for every instance of this class.
        return R.id.action_to_more_fragment;
    }

    public final MoreWidgetNavigation getMoreType() {
        return (MoreWidgetNavigation) this.arguments.get("moreType");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TasksFragmentDirections$ActionToMoreFragment that = (TasksFragmentDirections$ActionToMoreFragment) object;
        if (this.arguments.containsKey("moreType") != that.arguments.containsKey("moreType")) {
            return false;
        }
        // Null-aware: two null values match, and non-null values use their own equals.
        if (getMoreType() != null ? !getMoreType().equals(that.getMoreType()) : that.getMoreType() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public final int hashCode() {
        int result;
        int i = 0;
        if (getMoreType() != null) {
            result = getMoreType().hashCode();
        } else {
            result = 0;
        }
        // Example: a null moreType gives 31 * 31 = 961, and a value hashing to 3 gives 34 * 31 =
        // 1054; the action id is then added.
        int i2 = (result + 31) * 31;
        if (getActionId() != 0) {
            i = getActionId();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionToMoreFragment(actionId=").append(getActionId()).append("){moreType=").append(getMoreType()).append("}").toString();
    }
}
