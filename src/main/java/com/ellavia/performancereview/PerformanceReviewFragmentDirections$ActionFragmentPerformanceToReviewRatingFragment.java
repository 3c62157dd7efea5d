/*
 * Describes the navigation action to the review-rating destination, carrying one non-null
 * LevelWiseReviewDetails array under the key levelWiseDetailList. The public constructor ignores
 * its marker and delegates to the private one, which rejects null. getArguments places the array
 * in a new Bundle, and getActionId returns the destination's action resource id.
 */
package com.ellavia.performancereview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.performance.LevelWiseReviewDetails;

import java.util.Arrays;
import java.util.HashMap;

public class PerformanceReviewFragmentDirections$ActionFragmentPerformanceToReviewRatingFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  private PerformanceReviewFragmentDirections$ActionFragmentPerformanceToReviewRatingFragment(
      @NonNull LevelWiseReviewDetails[] levelWiseDetailList) {
    // Checked before the put, so the constructor never stores null for this key and the @NonNull
    // getter has a value.
    if (levelWiseDetailList == null) {
        throw new IllegalArgumentException("Argument \"levelWiseDetailList\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("levelWiseDetailList", levelWiseDetailList);
  }

  public PerformanceReviewFragmentDirections$ActionFragmentPerformanceToReviewRatingFragment(LevelWiseReviewDetails[] levelWiseDetailList, PerformanceReviewFragmentDirections$1 marker) {
    // The marker is not used; passing null for it changes nothing.
    this(levelWiseDetailList);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("levelWiseDetailList")) {
      LevelWiseReviewDetails[] levelWiseDetailList = (LevelWiseReviewDetails[]) arguments.get("levelWiseDetailList");
      // This compiles only because LevelWiseReviewDetails is Parcelable, since putParcelableArray
      // takes a Parcelable array.
      __result.putParcelableArray("levelWiseDetailList", levelWiseDetailList);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_fragment_performance_to_reviewRatingFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final LevelWiseReviewDetails[] getLevelWiseDetailList() {
    return (LevelWiseReviewDetails[]) arguments.get("levelWiseDetailList");
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PerformanceReviewFragmentDirections$ActionFragmentPerformanceToReviewRatingFragment that = (PerformanceReviewFragmentDirections$ActionFragmentPerformanceToReviewRatingFragment) object;
    if (arguments.containsKey("levelWiseDetailList") != that.arguments.containsKey("levelWiseDetailList")) {
      return false;
    }
    if (getLevelWiseDetailList() != null ? !getLevelWiseDetailList().equals(that.getLevelWiseDetailList()) : that.getLevelWiseDetailList() != null) {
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
    // Arrays.hashCode combines element hashes in order; an empty array hashes to 1, so the result
    // becomes 31 * (31 + 1) + actionId = 992 plus the action id.
    result = 31 * result + (Arrays.hashCode(getLevelWiseDetailList()));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionFragmentPerformanceToReviewRatingFragment(actionId=" + getActionId() + "){"
        + "levelWiseDetailList=" + getLevelWiseDetailList()
        + "}";
  }
}
