/*
 * Reads the required int empId from a navigation Bundle into a map-backed args object and exposes
 * it with value-based equals, hashCode and toString.
 */
package com.ellavia.tasks.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class EmployeeDetailDialogArgs implements NavArgs {
  public final HashMap argsMap = new HashMap();

  private EmployeeDetailDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EmployeeDetailDialogArgs fromBundle(Bundle bundle) {
    EmployeeDetailDialogArgs __result = new EmployeeDetailDialogArgs();
    // A missing empId is an error, not a default: fromBundle throws IllegalArgumentException, so
    // every instance built here holds the key.
    if (UiHelpers.bundleHasKey(EmployeeDetailDialogArgs.class, bundle, "empId")) {
      int empId;
      empId = bundle.getInt("empId");
      __result.argsMap.put("empId", empId);
    } else {
      throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getEmpId() {
    // Unboxes the stored Integer. The private constructor leaves fromBundle as the only builder,
    // so the key is present unless argsMap is changed from outside.
    return (int) argsMap.get("empId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EmployeeDetailDialogArgs that = (EmployeeDetailDialogArgs) object;
    if (argsMap.containsKey("empId") != that.argsMap.containsKey("empId")) {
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
    // Only empId feeds the hash, which keeps it consistent with equals. For example, empId 7 gives
    // 31 * 1 + 7 = 38.
    result = 31 * result + getEmpId();
    return result;
  }

  @Override
  public final String toString() {
    return ToStringHelper.newBuilder("EmployeeDetailDialogArgs{empId=").append(getEmpId()).append("}").toString();
  }
}
