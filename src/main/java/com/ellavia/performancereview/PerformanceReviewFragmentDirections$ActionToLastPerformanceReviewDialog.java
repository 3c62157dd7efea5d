/*
 * Describes the navigation action to the last performance review dialog with two int arguments,
 * lastReviewRequestId and currentLevelReviewDetailEmployeeId. The public constructor ignores its
 * marker and delegates to the private one, which boxes both values into the map. getArguments
 * copies them into a Bundle with putInt, and equals and hashCode combine both ids with the action
 * id.
 */
package com.ellavia.performancereview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class PerformanceReviewFragmentDirections$ActionToLastPerformanceReviewDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  private PerformanceReviewFragmentDirections$ActionToLastPerformanceReviewDialog(
      int lastReviewRequestId, int currentLevelReviewDetailEmployeeId) {
    // No checks are needed for primitives; both keys are always stored, so getArguments writes
    // both and the getters find values.
    this.arguments.put("lastReviewRequestId", lastReviewRequestId);
    this.arguments.put("currentLevelReviewDetailEmployeeId", currentLevelReviewDetailEmployeeId);
  }

  public PerformanceReviewFragmentDirections$ActionToLastPerformanceReviewDialog(int lastReviewRequestId, int currentLevelReviewDetailEmployeeId, PerformanceReviewFragmentDirections$1 marker) {
    // Arguments pass on in the same order. Both are plain int, so swapping them at a call site
    // compiles and sends each id under the other's key.
    this(lastReviewRequestId, currentLevelReviewDetailEmployeeId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("lastReviewRequestId")) {
      int lastReviewRequestId = (int) arguments.get("lastReviewRequestId");
      __result.putInt("lastReviewRequestId", lastReviewRequestId);
    }
    // Written under its own key, independent of the first id; a reader must fetch each key by
    // exactly this name.
    if (arguments.containsKey("currentLevelReviewDetailEmployeeId")) {
      int currentLevelReviewDetailEmployeeId = (int) arguments.get("currentLevelReviewDetailEmployeeId");
      __result.putInt("currentLevelReviewDetailEmployeeId", currentLevelReviewDetailEmployeeId);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_last_performance_review_dialog;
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
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PerformanceReviewFragmentDirections$ActionToLastPerformanceReviewDialog that = (PerformanceReviewFragmentDirections$ActionToLastPerformanceReviewDialog) object;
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
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: ids 2 and 3 give 31 * 1 + 2 = 33, then 31 * 33 + 3 = 1026, then 31 * 1026 +
    // actionId = 31806 plus the action id.
    result = 31 * result + getLastReviewRequestId();
    result = 31 * result + getCurrentLevelReviewDetailEmployeeId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // Prints both ids after the action id, in constructor order.
    return "ActionToLastPerformanceReviewDialog(actionId=" + getActionId() + "){"
        + "lastReviewRequestId=" + getLastReviewRequestId()
        + ", currentLevelReviewDetailEmployeeId=" + getCurrentLevelReviewDetailEmployeeId()
        + "}";
  }
}
