/*
 * Holds the resignation screen's navigation arguments in a map keyed by argument name. fromBundle
 * requires empId and throws without it, so every instance it builds holds that key; equality,
 * hashing and toString all read the value through getEmpId.
 */
package com.ellavia.request.resignation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class RequestResignationFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  /**
   * Private, so the only way to get an instance is fromBundle.
   */
  private RequestResignationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RequestResignationFragmentArgs fromBundle(Bundle bundle) {
    RequestResignationFragmentArgs __result = new RequestResignationFragmentArgs();
    if (ToStringHelper.hasKey(RequestResignationFragmentArgs.class, bundle, "empId")) {
      int empId;
      empId = bundle.getInt("empId");
      __result.values.put("empId", empId);
    } else {
      // No default value is declared, so a missing empId throws IllegalArgumentException rather
      // than producing an instance without it.
      throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getEmpId() {
    // Unboxes the stored Integer; fromBundle guarantees the key is present.
    return (int) values.get("empId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RequestResignationFragmentArgs that = (RequestResignationFragmentArgs) object;
    if (values.containsKey("empId") != that.values.containsKey("empId")) {
      return false;
    }
    if (getEmpId() != that.getEmpId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, empId 7 hashes to 31 * 1 + 7 = 38.
    result = 31 * result + getEmpId();
    return result;
  }

  @Override
  public String toString() {
    return UiHelpers.newBuilderWith("RequestResignationFragmentArgs{"
        + "empId=")
        .append(getEmpId())
        .append("}")
        .toString();
  }
}
