/*
 * Navigation action to the initiative feedback destination, carrying an InitiativeRequest item and
 * an int employeeId. The constructors store both in the arguments map. getArguments turns them
 * back into a Bundle using the same keys that InitiativeFeedBackFragmentArgs.fromBundle reads, and
 * getActionId supplies the action resource id.
 */
package com.ellavia.performance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.performance.InitiativeRequest;

import viewmodels.ToStringHelper;
import app.util.UiHelpers;

import java.io.Serializable;
import java.util.HashMap;

public class PerformanceFragmentDirections$ActionFragmentPerformanceToInitiativeFeedBackFragment implements NavDirections {
  public final HashMap arguments=new HashMap();

  /**
   * Puts both keys, so for instances built here the containsKey checks in getArguments find each
   * value.
   */
  @SuppressWarnings("unchecked")
  private PerformanceFragmentDirections$ActionFragmentPerformanceToInitiativeFeedBackFragment(
      InitiativeRequest item, int employeeId) {
    this.arguments.put("item", item);
    this.arguments.put("employeeId", employeeId);
  }

  /**
   * The accessor argument is ignored; construction is delegated to the private constructor.
   */
  public PerformanceFragmentDirections$ActionFragmentPerformanceToInitiativeFeedBackFragment(
      InitiativeRequest item, int employeeId, PerformanceFragmentDirections$1 accessor) {
    this(item, employeeId);
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result=new Bundle();
    if (arguments.containsKey("item")) {
      InitiativeRequest item=(InitiativeRequest) arguments.get("item");
      // These checks are on the declared class, so every non-null item takes the same branch. A
      // null item takes the Parcelable branch and is stored with putParcelable instead of reaching
      // the Serializable branch or the exception.
      if (Parcelable.class.isAssignableFrom(InitiativeRequest.class) || item == null) {
        __result.putParcelable("item", Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(InitiativeRequest.class)) {
        __result.putSerializable("item", Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(ToStringHelper.unsupportedTypeMessage(InitiativeRequest.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (arguments.containsKey("employeeId")) {
      // Unboxes the Integer put by the constructor.
      int employeeId = (Integer) arguments.get("employeeId");
      __result.putInt("employeeId", employeeId);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_fragment_performance_to_initiativeFeedBackFragment;
  }

  public final InitiativeRequest getItem() {
    return (InitiativeRequest) arguments.get("item");
  }

  public final int getEmployeeId() {
    return (Integer) arguments.get("employeeId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PerformanceFragmentDirections$ActionFragmentPerformanceToInitiativeFeedBackFragment that = (PerformanceFragmentDirections$ActionFragmentPerformanceToInitiativeFeedBackFragment) object;
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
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
    // Example: a null item, employeeId 7 and action id A give 31 * (31 * 31 + 7) + A = 30008 + A.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + getEmployeeId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // Produces text such as
    // ActionFragmentPerformanceToInitiativeFeedBackFragment(actionId=...){item=..., employeeId=7}.
    return UiHelpers.newBuilderWith("ActionFragmentPerformanceToInitiativeFeedBackFragment(actionId=")
      .append(getActionId())
      .append("){")
      .append("item=")
      .append(getItem())
      .append(", employeeId=")
      .append(getEmployeeId())
      .append("}")
      .toString();
  }
}
