/*
 * Describes the navigation action to the rating-scale destination with one int argument,
 * performanceCycleId. The public constructor ignores its marker and delegates to the private one.
 * getArguments puts the id into a new Bundle with putInt, and getActionId names the target action.
 */
package com.ellavia.performancereview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class PerformanceReviewFragmentDirections$ActionFragmentPerformanceToRatingScaleFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  private PerformanceReviewFragmentDirections$ActionFragmentPerformanceToRatingScaleFragment(
      int performanceCycleId) {
    // Stored boxed as an Integer, since the map holds objects; the getter and getArguments unbox
    // it again.
    this.arguments.put("performanceCycleId", performanceCycleId);
  }

  public PerformanceReviewFragmentDirections$ActionFragmentPerformanceToRatingScaleFragment(int performanceCycleId, PerformanceReviewFragmentDirections$1 marker) {
    this(performanceCycleId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Always true for instances made by the constructor, which puts the key unconditionally.
    if (arguments.containsKey("performanceCycleId")) {
      int performanceCycleId = (int) arguments.get("performanceCycleId");
      __result.putInt("performanceCycleId", performanceCycleId);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_fragment_performance_to_ratingScaleFragment;
  }

  @SuppressWarnings("unchecked")
  public final int getPerformanceCycleId() {
    return (int) arguments.get("performanceCycleId");
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PerformanceReviewFragmentDirections$ActionFragmentPerformanceToRatingScaleFragment that = (PerformanceReviewFragmentDirections$ActionFragmentPerformanceToRatingScaleFragment) object;
    if (arguments.containsKey("performanceCycleId") != that.arguments.containsKey("performanceCycleId")) {
      return false;
    }
    if (getPerformanceCycleId() != that.getPerformanceCycleId()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: performanceCycleId 7 makes result 31 * 1 + 7 = 38. The next line gives 31 * 38 +
    // actionId, that is 1178 plus the action id.
    result = 31 * result + getPerformanceCycleId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionFragmentPerformanceToRatingScaleFragment(actionId=" + getActionId() + "){"
        + "performanceCycleId=" + getPerformanceCycleId()
        + "}";
  }
}
