/*
 * Navigation action to the all-planned-leave screen that carries a required
 * PlannedLeaveFilterUiModel under the key "uiModel". The private constructor rejects null and
 * stores the model in the map. getArguments copies the model into a Bundle and getActionId names
 * the navigation action. equals, hashCode and toString are built from the model plus the action
 * id.
 */
package com.ellavia.leave;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.leave.planned.PlannedLeaveFilterUiModel;

import java.io.Serializable;
import java.util.HashMap;

public class RequestLeaveFragmentDirections$ActionAllPlannedLeave implements NavDirections {
  public final HashMap arguments = new HashMap();

  private RequestLeaveFragmentDirections$ActionAllPlannedLeave(
      @NonNull PlannedLeaveFilterUiModel uiModel) {
    // Null is refused here, so every instance holds a non-null uiModel.
    if (uiModel == null) {
      throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("uiModel", uiModel);
  }

  public RequestLeaveFragmentDirections$ActionAllPlannedLeave(
      @NonNull PlannedLeaveFilterUiModel uiModel, RequestLeaveFragmentDirections$1 marker) {
    this(uiModel);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("uiModel")) {
      PlannedLeaveFilterUiModel uiModel = (PlannedLeaveFilterUiModel) arguments.get("uiModel");
      // The type test is made on the class, not the instance, so every call takes the same branch:
      // Parcelable types are put as parcelables, otherwise Serializable types as serializables,
      // otherwise an UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(PlannedLeaveFilterUiModel.class) || uiModel == null) {
        __result.putParcelable("uiModel", (Parcelable) Parcelable.class.cast(uiModel));
      } else if (Serializable.class.isAssignableFrom(PlannedLeaveFilterUiModel.class)) {
        __result.putSerializable("uiModel", (Serializable) Serializable.class.cast(uiModel));
      } else {
        throw new UnsupportedOperationException(PlannedLeaveFilterUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public final int getActionId() {
    return R.id.action_all_planned_leave;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final PlannedLeaveFilterUiModel getUiModel() {
    return (PlannedLeaveFilterUiModel) arguments.get("uiModel");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RequestLeaveFragmentDirections$ActionAllPlannedLeave that = (RequestLeaveFragmentDirections$ActionAllPlannedLeave) object;
    if (arguments.containsKey("uiModel") != that.arguments.containsKey("uiModel")) {
      return false;
    }
    // Model equality uses the model's own equals, and two null models count as equal.
    if (getUiModel() != null ? !getUiModel().equals(that.getUiModel()) : that.getUiModel() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With model hash h and action id a, the result is 31 * (31 + h) + a; for h = 0 and a = 5 that
    // is 966.
    result = 31 * result + (getUiModel() != null ? getUiModel().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionAllPlannedLeave(actionId=" + getActionId() + "){"
        + "uiModel=" + getUiModel()
        + "}";
  }
}
