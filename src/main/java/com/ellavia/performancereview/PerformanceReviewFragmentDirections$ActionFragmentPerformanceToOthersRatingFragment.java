/*
 * Describes the navigation action to the others-rating destination, carrying one non-null
 * OthersRatingItem array under the key othersRatingItemList. The public constructor ignores its
 * marker and delegates to the private one, which rejects null. getArguments puts the array into a
 * new Bundle, and getActionId returns the destination's action resource id.
 */
package com.ellavia.performancereview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.performancereview.OthersRatingItem;

import java.util.Arrays;
import java.util.HashMap;

public class PerformanceReviewFragmentDirections$ActionFragmentPerformanceToOthersRatingFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  private PerformanceReviewFragmentDirections$ActionFragmentPerformanceToOthersRatingFragment(
      @NonNull OthersRatingItem[] othersRatingItemList) {
    // Checked before the put, so the constructor never stores null for this key and the @NonNull
    // getter has a value.
    if (othersRatingItemList == null) {
        throw new IllegalArgumentException("Argument \"othersRatingItemList\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("othersRatingItemList", othersRatingItemList);
  }

  public PerformanceReviewFragmentDirections$ActionFragmentPerformanceToOthersRatingFragment(OthersRatingItem[] othersRatingItemList, PerformanceReviewFragmentDirections$1 marker) {
    // The marker argument is not used; any value, including null, gives the same result.
    this(othersRatingItemList);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("othersRatingItemList")) {
      OthersRatingItem[] othersRatingItemList = (OthersRatingItem[]) arguments.get("othersRatingItemList");
      // putParcelableArray takes a Parcelable array, so this compiles only because
      // OthersRatingItem is Parcelable.
      __result.putParcelableArray("othersRatingItemList", othersRatingItemList);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_fragment_performance_to_othersRatingFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final OthersRatingItem[] getOthersRatingItemList() {
    return (OthersRatingItem[]) arguments.get("othersRatingItemList");
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PerformanceReviewFragmentDirections$ActionFragmentPerformanceToOthersRatingFragment that = (PerformanceReviewFragmentDirections$ActionFragmentPerformanceToOthersRatingFragment) object;
    if (arguments.containsKey("othersRatingItemList") != that.arguments.containsKey("othersRatingItemList")) {
      return false;
    }
    if (getOthersRatingItemList() != null ? !getOthersRatingItemList().equals(that.getOthersRatingItemList()) : that.getOthersRatingItemList() != null) {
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
    // Arrays.hashCode combines element hashes in order, so arrays with the same items in the same
    // order hash alike; the action id is folded in last.
    result = 31 * result + (Arrays.hashCode(getOthersRatingItemList()));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionFragmentPerformanceToOthersRatingFragment(actionId=" + getActionId() + "){"
        + "othersRatingItemList=" + getOthersRatingItemList()
        + "}";
  }
}
