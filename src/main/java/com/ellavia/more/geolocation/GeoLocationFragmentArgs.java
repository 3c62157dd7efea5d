/*
 * Reads the required int argument empId from a Bundle into a map and exposes it through getEmpId,
 * which equals, hashCode and toString rely on. The private constructor leaves fromBundle as the
 * only factory.
 */
package com.ellavia.more.geolocation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GeoLocationFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private GeoLocationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static GeoLocationFragmentArgs fromBundle(Bundle bundle) {
    GeoLocationFragmentArgs __result = new GeoLocationFragmentArgs();
    bundle.setClassLoader(GeoLocationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("empId")) {
      // If empId was stored as something other than an int, Bundle.getInt falls back to 0 instead
      // of throwing.
      int empId = bundle.getInt("empId");
      __result.arguments.put("empId", empId);
    } else {
      throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getEmpId() {
    // The unboxing cast throws if the key was removed from the public map after fromBundle filled
    // it.
    return (int) arguments.get("empId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GeoLocationFragmentArgs that = (GeoLocationFragmentArgs) object;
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
    // Example: an empId of 42 hashes to 31 + 42 = 73.
    result = 31 * result + getEmpId();
    return result;
  }

  @Override
  public final String toString() {
    return "GeoLocationFragmentArgs{"
        + "empId=" + getEmpId()
        + "}";
  }
}
