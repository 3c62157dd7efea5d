/*
 * Holds the single required int navigation argument of the rating-scale dialog, a performance
 * cycle id. fromBundle reads it from a Bundle and throws if the key is absent; equality, hash and
 * text form depend only on that value.
 */
package com.ellavia.performancereview.viewscale;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RatingScaleDialogArgs implements NavArgs {
  /**
   * Stores the value as a boxed Integer under its argument name; getPerformanceCycleId unboxes it.
   */
  public final HashMap arguments = new HashMap();

  private RatingScaleDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RatingScaleDialogArgs fromBundle(Bundle bundle) {
    RatingScaleDialogArgs __result = new RatingScaleDialogArgs();
    bundle.setClassLoader(RatingScaleDialogArgs.class.getClassLoader());
    if (bundle.containsKey("performanceCycleId")) {
      int performanceCycleId;
      // A present key with a non-int value reads as 0.
      performanceCycleId = bundle.getInt("performanceCycleId");
      __result.arguments.put("performanceCycleId", performanceCycleId);
    } else {
      // The argument has no default value, so an absent key throws IllegalArgumentException.
      throw new IllegalArgumentException("Required argument \"performanceCycleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getPerformanceCycleId() {
    return (int) arguments.get("performanceCycleId");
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
    RatingScaleDialogArgs that = (RatingScaleDialogArgs) object;
    if (arguments.containsKey("performanceCycleId") != that.arguments.containsKey("performanceCycleId")) {
      return false;
    }
    if (getPerformanceCycleId() != that.getPerformanceCycleId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: id 42 gives 31*1+42=73.
    result = 31 * result + getPerformanceCycleId();
    return result;
  }

  @Override
  public final String toString() {
    return "RatingScaleDialogArgs{"
        + "performanceCycleId=" + getPerformanceCycleId()
        + "}";
  }
}
