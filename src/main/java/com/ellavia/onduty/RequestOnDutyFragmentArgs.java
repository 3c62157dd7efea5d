/*
 * Parses the on-duty request screen's single navigation argument, empId, from a Bundle. fromBundle
 * throws IllegalArgumentException when it is absent because no default exists, so every instance
 * it returns carries an empId, and equality and hashing depend on that value alone.
 */
package com.ellavia.onduty;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class RequestOnDutyFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * Private, so fromBundle is the only way to obtain an instance.
   */
  private RequestOnDutyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RequestOnDutyFragmentArgs fromBundle(Bundle bundle) {
    RequestOnDutyFragmentArgs __result = new RequestOnDutyFragmentArgs();
    if (ToStringHelper.containsArgument(RequestOnDutyFragmentArgs.class, bundle, "empId")) {
      int empId;
      empId = bundle.getInt("empId");
      __result.arguments.put("empId", empId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getEmpId() {
    // Unboxes the stored Integer that fromBundle writes.
    return (int) arguments.get("empId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RequestOnDutyFragmentArgs that = (RequestOnDutyFragmentArgs) object;
    if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
      return false;
    }
    if (getEmpId() != that.getEmpId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final int hashCode() {
    int result = 1;
    // Example: empId 42 gives 31*1+42 = 73.
    result = 31 * result + getEmpId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("RequestOnDutyFragmentArgs{empId=")
        .append(getEmpId())
        .append("}")
        .toString();
  }
}
