/*
 * Reads and holds the two int navigation arguments of the last-review dialog: a review request id
 * and an employee id. fromBundle copies them from a Bundle into a map keyed by argument name and
 * throws if either key is missing, so each instance it returns holds both values. The constructor
 * is private, so fromBundle is the only way to obtain an instance. equals, hashCode and toString
 * work on the two values alone.
 */
package com.ellavia.performancereview.view_last_performance_review;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ViewLastPerformanceReviewDialogArgs implements NavArgs {
  /**
   * Raw map holding boxed Integers; the getters unbox them with an (int) cast, which would throw
   * NullPointerException for an absent key.
   */
  public final HashMap arguments = new HashMap();

  private ViewLastPerformanceReviewDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ViewLastPerformanceReviewDialogArgs fromBundle(Bundle bundle) {
    ViewLastPerformanceReviewDialogArgs __result = new ViewLastPerformanceReviewDialogArgs();
    // Makes the Bundle unparcel with this module's class loader before any value is read.
    bundle.setClassLoader(ViewLastPerformanceReviewDialogArgs.class.getClassLoader());
    if (bundle.containsKey("lastReviewRequestId")) {
      int lastReviewRequestId;
      // Bundle.getInt returns 0 if the key holds a value that is not an int.
      lastReviewRequestId = bundle.getInt("lastReviewRequestId");
      __result.arguments.put("lastReviewRequestId", lastReviewRequestId);
    } else {
      // The argument has no default value, so a missing key fails here instead of becoming 0.
      throw new IllegalArgumentException("Required argument \"lastReviewRequestId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentLevelReviewDetailEmployeeId")) {
      int currentLevelReviewDetailEmployeeId;
      // Same rule as the first argument: present keys are read as int, and a missing key throws
      // below.
      currentLevelReviewDetailEmployeeId = bundle.getInt("currentLevelReviewDetailEmployeeId");
      __result.arguments.put("currentLevelReviewDetailEmployeeId", currentLevelReviewDetailEmployeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"currentLevelReviewDetailEmployeeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getLastReviewRequestId() {
    return (int) arguments.get("lastReviewRequestId");
  }

  @SuppressWarnings("unchecked")
  public final int getCurrentLevelReviewDetailEmployeeId() {
    return (int) arguments.get("currentLevelReviewDetailEmployeeId");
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
    ViewLastPerformanceReviewDialogArgs that = (ViewLastPerformanceReviewDialogArgs) object;
    // Instances from fromBundle always have both keys, so these presence tests pass and the values
    // decide.
    if (arguments.containsKey("lastReviewRequestId") != that.arguments.containsKey("lastReviewRequestId")) {
      return false;
    }
    if (getLastReviewRequestId() != that.getLastReviewRequestId()) {
      return false;
    }
    if (arguments.containsKey("currentLevelReviewDetailEmployeeId") != that.arguments.containsKey("currentLevelReviewDetailEmployeeId")) {
      return false;
    }
    if (getCurrentLevelReviewDetailEmployeeId() != that.getCurrentLevelReviewDetailEmployeeId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: ids 5 and 7 give 31*1+5=36, then 31*36+7=1123.
    result = 31 * result + getLastReviewRequestId();
    result = 31 * result + getCurrentLevelReviewDetailEmployeeId();
    return result;
  }

  @Override
  public final String toString() {
    // Prints both values, e.g. {lastReviewRequestId=5, currentLevelReviewDetailEmployeeId=7}.
    return "ViewLastPerformanceReviewDialogArgs{"
        + "lastReviewRequestId=" + getLastReviewRequestId()
        + ", currentLevelReviewDetailEmployeeId=" + getCurrentLevelReviewDetailEmployeeId()
        + "}";
  }
}
