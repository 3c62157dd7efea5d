/*
 * Reads the navigation arguments for the initiative feedback screen from a Bundle into a typed
 * holder: an InitiativeRequest under "item" and an int under "employeeId". The constructor is
 * private, so fromBundle is the only way to build one, and it throws IllegalArgumentException when
 * either key is absent. The getters read back from the arguments map, and equals, hashCode and
 * toString work on both values.
 */
package com.ellavia.performance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.performance.InitiativeRequest;

import viewmodels.ToStringHelper;
import app.util.UiHelpers;

import java.io.Serializable;
import java.util.HashMap;

public class InitiativeFeedBackFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast values back to their types.
   */
  public final HashMap arguments=new HashMap();

  private InitiativeFeedBackFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static InitiativeFeedBackFragmentArgs fromBundle(Bundle bundle) {
    InitiativeFeedBackFragmentArgs __result=new InitiativeFeedBackFragmentArgs();
    if (!ToStringHelper.hasArgument(InitiativeFeedBackFragmentArgs.class, bundle, "item")) {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    // The test is on the class, not the value, so it passes whenever InitiativeRequest is
    // Parcelable or Serializable, and a null read by bundle.get is stored as is.
    if (Parcelable.class.isAssignableFrom(InitiativeRequest.class) || Serializable.class.isAssignableFrom(InitiativeRequest.class)) {
      InitiativeRequest arg=(InitiativeRequest)bundle.get("item");
      __result.arguments.put("item", arg);
    }
    else {
      throw new UnsupportedOperationException(ToStringHelper.unsupportedTypeMessage(InitiativeRequest.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
    }
    // containsKey is needed because getInt returns 0 for a missing key, so the value alone cannot
    // show absence.
    if (bundle.containsKey("employeeId")) {
      int arg=bundle.getInt("employeeId");
      __result.arguments.put("employeeId", arg);
    }
    else {
      throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final InitiativeRequest getItem() {
    return (InitiativeRequest)arguments.get("item");
  }

  public final int getEmployeeId() {
    // Unboxes the Integer that fromBundle stored.
    return (int)arguments.get("employeeId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InitiativeFeedBackFragmentArgs that = (InitiativeFeedBackFragmentArgs) object;
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    // Null-safe comparison: two null items count as equal.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: a null item and employeeId 7 give 31 * (31 * 1 + 0) + 7 = 968.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + getEmployeeId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("InitiativeFeedBackFragmentArgs{item=")
      .append(getItem())
      .append(", employeeId=")
      .append(getEmployeeId())
      .append("}")
      .toString();
  }
}
