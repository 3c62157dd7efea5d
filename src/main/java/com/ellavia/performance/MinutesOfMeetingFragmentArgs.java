/*
 * Typed holder for the minutes-of-meeting screen's two int navigation arguments, oneOnOneId and
 * employeeId, built only by fromBundle from a Bundle. fromBundle throws IllegalArgumentException
 * if either key is missing. Getters, equals, hashCode and toString work on the stored values.
 */
package com.ellavia.performance;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.OutlinedSteps;

import viewmodels.ToStringHelper;
import app.util.UiHelpers;

import java.util.HashMap;

public class MinutesOfMeetingFragmentArgs implements NavArgs {
  public final HashMap arguments=new HashMap();

  private MinutesOfMeetingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static MinutesOfMeetingFragmentArgs fromBundle(Bundle bundle) {
    MinutesOfMeetingFragmentArgs __result=new MinutesOfMeetingFragmentArgs();
    // This check must come before reading the value, because getInt returns 0 for a missing key
    // and that 0 would otherwise be stored silently.
    if (!ToStringHelper.hasArgument(MinutesOfMeetingFragmentArgs.class, bundle, "oneOnOneId")) {
      throw new IllegalArgumentException("Required argument \"oneOnOneId\" is missing and does not have an android:defaultValue");
    }
    // stores "oneOnOneId" and reports whether "employeeId" is present
    if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("oneOnOneId"), __result.arguments, "oneOnOneId", bundle, "employeeId")) {
      throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
    }
    // Reached only when the preceding call reported employeeId as present.
    int arg=bundle.getInt("employeeId");
    __result.arguments.put("employeeId", arg);
    return __result;
  }

  public final int getOneOnOneId() {
    // Unboxes the Integer stored by fromBundle.
    return (int)arguments.get("oneOnOneId");
  }

  public final int getEmployeeId() {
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
    MinutesOfMeetingFragmentArgs that = (MinutesOfMeetingFragmentArgs) object;
    if (arguments.containsKey("oneOnOneId") != that.arguments.containsKey("oneOnOneId")) {
      return false;
    }
    if (getOneOnOneId() != that.getOneOnOneId()) {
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
    // Example: oneOnOneId 3 and employeeId 5 give 31 * (31 + 3) + 5 = 1059.
    result = 31 * result + getOneOnOneId();
    result = 31 * result + getEmployeeId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("MinutesOfMeetingFragmentArgs{oneOnOneId=")
      .append(getOneOnOneId())
      .append(", employeeId=")
      .append(getEmployeeId())
      .append("}")
      .toString();
  }
}
