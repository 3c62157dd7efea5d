/*
 * Describes one navigation action that carries a single required planned-leave filter model, in
 * the form the Navigation library's NavDirections expects. The constructor rejects a null model
 * and stores it in the arguments map. getArguments copies that map into a Bundle, picking
 * Parcelable or Serializable storage from the model's class, and getActionId names the action to
 * follow. equals, hashCode and toString all read the same argument and action id, so two instances
 * holding equal models compare equal and hash alike.
 */
package com.ellavia.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.leave.planned.PlannedLeaveFilterUiModel;
import app.util.UiHelpers;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class TasksFragmentDirections$ActionAllPlannedLeave implements NavDirections {
    /**
     * Argument values keyed by argument name; in the code here only the constructor puts into it,
     * and it always puts uiModel.
     */
    public final HashMap arguments;

    private TasksFragmentDirections$ActionAllPlannedLeave(PlannedLeaveFilterUiModel uiModel) {
        this.arguments = new HashMap();
        // A null model is refused before anything is stored, so an instance built here holds a
        // non-null uiModel entry.
        if (uiModel != null) {
            this.arguments.put("uiModel", uiModel);
            return;
        }
        throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
    }

    // Accessor used by TasksFragmentDirections to reach the private constructor.
    public TasksFragmentDirections$ActionAllPlannedLeave(PlannedLeaveFilterUiModel uiModel, TasksFragmentDirections$1 ignored) {
        // The second parameter is never read, so callers may pass null for it.
        this(uiModel);
    }

    /**
     * Builds a new Bundle on each call from the current map contents; NavController reads it when
     * navigating with this object.
     */
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("uiModel")) {
            PlannedLeaveFilterUiModel uiModel = (PlannedLeaveFilterUiModel) this.arguments.get("uiModel");
            // The class test decides the Bundle method: a Parcelable type uses putParcelable, and
            // so does a null value, because casting null succeeds for any type; otherwise
            // Serializable is tried, and a type that is neither makes the call throw.
            if (Parcelable.class.isAssignableFrom(PlannedLeaveFilterUiModel.class) || uiModel == null) {
                __result.putParcelable("uiModel", (Parcelable) Parcelable.class.cast(uiModel));
            } else if (Serializable.class.isAssignableFrom(PlannedLeaveFilterUiModel.class)) {
                __result.putSerializable("uiModel", (Serializable) Serializable.class.cast(uiModel));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassMessage(PlannedLeaveFilterUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_all_planned_leave;
    }

    public final PlannedLeaveFilterUiModel getUiModel() {
        return (PlannedLeaveFilterUiModel) this.arguments.get("uiModel");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TasksFragmentDirections$ActionAllPlannedLeave that = (TasksFragmentDirections$ActionAllPlannedLeave) object;
        if (this.arguments.containsKey("uiModel") != that.arguments.containsKey("uiModel")) {
            return false;
        }
        if (getUiModel() != null ? !getUiModel().equals(that.getUiModel()) : that.getUiModel() != null) {
            return false;
        }
        // getActionId returns the same constant for every instance of this class, so this last
        // test passes whenever the argument checks above did.
        return getActionId() == that.getActionId();
    }

    @Override
    public final int hashCode() {
        int result;
        int i = 0;
        if (getUiModel() != null) {
            result = getUiModel().hashCode();
        } else {
            result = 0;
        }
        // Example: a model hashing to 5 gives (5 + 31) * 31 = 1116, and the action id is then
        // added; int arithmetic wraps silently on overflow.
        int i2 = (result + 31) * 31;
        if (getActionId() != 0) {
            i = getActionId();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionAllPlannedLeave(actionId=").append(getActionId()).append("){uiModel=").append(getUiModel()).append("}").toString();
    }
}
