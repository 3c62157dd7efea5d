/*
 * Holds the single int navigation argument empId, read from a Bundle by fromBundle, which throws
 * IllegalArgumentException when the key is absent.
 */
package com.ellavia.performance;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import viewmodels.ToStringHelper;
import app.util.UiHelpers;

import java.util.HashMap;

public class PerformanceFragmentArgs implements NavArgs {
  public final HashMap arguments=new HashMap();

  private PerformanceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PerformanceFragmentArgs fromBundle(Bundle bundle) {
    PerformanceFragmentArgs __result=new PerformanceFragmentArgs();
    if (!ToStringHelper.hasArgument(PerformanceFragmentArgs.class, bundle, "empId")) {
      throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
    }
    // Stored boxed in the map; getEmpId unboxes it again.
    int arg=bundle.getInt("empId");
    __result.arguments.put("empId",arg);
    return __result;
  }

  public final int getEmpId() {
    return (int)arguments.get("empId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PerformanceFragmentArgs that = (PerformanceFragmentArgs) object;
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
    // Example: empId 42 gives 31 * 1 + 42 = 73.
    result = 31 * result + getEmpId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("PerformanceFragmentArgs{empId=")
      .append(getEmpId())
      .append("}")
      .toString();
  }
}
