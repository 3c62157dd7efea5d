/*
 * Holds the navigation argument empId read from a Bundle. Because the constructor is private,
 * fromBundle is the only way to create an instance, and it fills the arguments map that the
 * getter, equals, hashCode and toString all read.
 */
package com.ellavia.transfer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class TransferFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TransferFragmentArgs() {
  }

  public static TransferFragmentArgs fromBundle(Bundle bundle) {
    TransferFragmentArgs __result = new TransferFragmentArgs();
    // A bundle without empId throws, because the argument has no default value to fall back on.
    if (ToStringHelper.hasArgument(TransferFragmentArgs.class, bundle, "empId")) {
      int empId;
      empId = bundle.getInt("empId");
      __result.arguments.put("empId", empId);
    } else {
      throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getEmpId() {
    // The value is unboxed from the map, where fromBundle always stores it.
    return (int) arguments.get("empId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransferFragmentArgs that = (TransferFragmentArgs) object;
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
    // The hash is 31 + empId, e.g. empId 7 gives 38.
    result = 31 * result + getEmpId();
    return result;
  }

  @Override
  public final String toString() {
    return "TransferFragmentArgs{"
        + "empId=" + getEmpId()
        + "}";
  }
}
