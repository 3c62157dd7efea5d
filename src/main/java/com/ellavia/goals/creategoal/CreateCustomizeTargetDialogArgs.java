/*
 * Reads two required arguments, an int requestId and a String requestType, out of a Bundle into an
 * untyped map, and throws IllegalArgumentException if either key is absent. The constructor is
 * private, so fromBundle is the only way to get an instance. The getters cast values back out of
 * the map, and equals, hashCode and toString are all built on those getters.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateCustomizeTargetDialogArgs implements NavArgs {
  /**
   * fromBundle fills both keys before returning, so every getter cast finds a stored value.
   */
  public final HashMap argumentMap = new HashMap();

  private CreateCustomizeTargetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CreateCustomizeTargetDialogArgs fromBundle(Bundle bundle) {
    CreateCustomizeTargetDialogArgs __result = new CreateCustomizeTargetDialogArgs();
    // Sets this class's loader on the bundle before any read, so values that need unparcelling are
    // resolved against the app's classes.
    bundle.setClassLoader(CreateCustomizeTargetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("requestId")) {
      __result.argumentMap.put("requestId", bundle.getInt("requestId"));
    } else {
      throw new IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("requestType")) {
      String requestType;
      // A key that is present but mapped to null yields a null String here; that is stored and
      // accepted, unlike a missing key.
      requestType = bundle.getString("requestType");
      __result.argumentMap.put("requestType", requestType);
    } else {
      throw new IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final int getRequestId() {
    return (int) argumentMap.get("requestId");
  }

  public final String getRequestType() {
    return (String) argumentMap.get("requestType");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateCustomizeTargetDialogArgs that = (CreateCustomizeTargetDialogArgs) object;
    if (argumentMap.containsKey("requestId") != that.argumentMap.containsKey("requestId")) {
      return false;
    }
    if (getRequestId() != that.getRequestId()) {
      return false;
    }
    if (argumentMap.containsKey("requestType") != that.argumentMap.containsKey("requestType")) {
      return false;
    }
    // Null-safe comparison: two null requestTypes count as equal, and one null against a non-null
    // does not.
    if (getRequestType() != null ? !getRequestType().equals(that.getRequestType()) : that.getRequestType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: requestId 5 and a null requestType give 31*1+5=36, then 36*31+0=1116.
    result = 31 * result + getRequestId();
    result = 31 * result + (getRequestType() != null ? getRequestType().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "CreateCustomizeTargetDialogArgs{"
        + "requestId=" + getRequestId()
        + ", requestType=" + getRequestType()
        + "}";
  }
}
