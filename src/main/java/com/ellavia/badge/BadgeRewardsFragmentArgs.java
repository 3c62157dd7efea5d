/*
 * Holds the navigation arguments for the badge rewards screen: fromBundle copies the required int
 * employeeId from a Bundle into the arguments map, and the getter, equals, hashCode and toString
 * all read it back from there.
 */
package com.ellavia.badge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

@SuppressWarnings("unchecked")
public class BadgeRewardsFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * Instances come only from fromBundle, which puts employeeId before returning.
   */
  private BadgeRewardsFragmentArgs() {
  }

  @SuppressWarnings("unused")
  @NonNull
  public static BadgeRewardsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BadgeRewardsFragmentArgs __result = new BadgeRewardsFragmentArgs();
    // The presence check has to come before getInt, because Bundle.getInt returns 0 for a missing
    // key and would hide the error.
    if (!ToStringHelper.containsArgument(BadgeRewardsFragmentArgs.class, bundle, "employeeId")) {
      throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("employeeId", bundle.getInt("employeeId"));
    return __result;
  }

  @SuppressWarnings("unused")
  public final int getEmployeeId() {
    return (int) arguments.get("employeeId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BadgeRewardsFragmentArgs that = (BadgeRewardsFragmentArgs) object;
    // Compares presence first and then the value.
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
    // The hash is 31 plus employeeId, so employeeId 7 gives 38.
    result = 31 * result + getEmployeeId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("BadgeRewardsFragmentArgs{employeeId=")
        .append(getEmployeeId())
        .append("}")
        .toString();
  }
}
