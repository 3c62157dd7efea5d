/*
 * Typed navigation arguments for the request-leave screen, holding one required int, empId, in an
 * untyped map. fromBundle is the only way to build an instance, and equals, hashCode and toString
 * all read the value through getEmpId.
 */
package com.ellavia.leave;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RequestLeaveFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private RequestLeaveFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RequestLeaveFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequestLeaveFragmentArgs __result = new RequestLeaveFragmentArgs();
    // Set before reading, so that classes stored in the bundle resolve with this class's loader.
    bundle.setClassLoader(RequestLeaveFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("empId")) {
      int empId;
      empId = bundle.getInt("empId");
      __result.arguments.put("empId", empId);
    } else {
      // There is no default value, so a bundle without empId is rejected instead of producing args
      // with no id.
      throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getEmpId() {
    return (int) arguments.get("empId");
  }

  // public Args defines equals, hashCode, and toString
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RequestLeaveFragmentArgs that = (RequestLeaveFragmentArgs) object;
    if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
      return false;
    }
    if (getEmpId() != that.getEmpId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For empId 7 the hash is 31 * 1 + 7 = 38.
    result = 31 * result + getEmpId();
    return result;
  }

  @Override
  public final String toString() {
    return "RequestLeaveFragmentArgs{" +
        "empId=" + getEmpId() +
        "}";
  }

}
