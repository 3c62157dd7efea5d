/*
 * Carries the single locationDetail argument of the navigation action from the mileage screen to
 * the map screen. The value sits in a map keyed by name, and getArguments copies it into a Bundle.
 * equals, hashCode and toString are built from that value plus the action id.
 */
package com.ellavia.expense.expense.report;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;
import com.ellavia.android.R;
import com.ellavia.expense.expense.model.LocationDetail;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class MileageFragmentDirections$ActionMileageFragmentToMapFragment implements NavDirections {
  /**
   * Raw map keyed by argument name, where containsKey tells an absent argument apart from a stored
   * null.
   */
  public final HashMap arguments = new HashMap();

  private MileageFragmentDirections$ActionMileageFragmentToMapFragment(
      LocationDetail locationDetail) {
    this.arguments.put("locationDetail", locationDetail);
  }

  public MileageFragmentDirections$ActionMileageFragmentToMapFragment(
      LocationDetail locationDetail, MileageFragmentDirections$1 unused) {
    // The second parameter is ignored; this call only forwards to the private constructor.
    this(locationDetail);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("locationDetail")) {
      LocationDetail locationDetail = (LocationDetail) arguments.get("locationDetail");
      // The tests look at the class rather than the value, so the branch is the same every time. A
      // null value takes the Parcelable path, and a type that is neither ends in
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LocationDetail.class) || locationDetail == null) {
        __result.putParcelable("locationDetail", (Parcelable) Parcelable.class.cast(locationDetail));
      } else if (Serializable.class.isAssignableFrom(LocationDetail.class)) {
        __result.putSerializable("locationDetail", (Serializable) Serializable.class.cast(locationDetail));
      } else {
        throw new UnsupportedOperationException(ToStringHelper.joinClassName(LocationDetail.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final LocationDetail getLocationDetail() {
    return (LocationDetail) arguments.get("locationDetail");
  }

  @Override
  public final int getActionId() {
    return R.id.action_mileage_fragment_to_mapFragment;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MileageFragmentDirections$ActionMileageFragmentToMapFragment that = (MileageFragmentDirections$ActionMileageFragmentToMapFragment) object;
    // Key presence has to match first, so a stored null is not equal to a missing entry.
    if (arguments.containsKey("locationDetail") != that.arguments.containsKey("locationDetail")) {
      return false;
    }
    if (getLocationDetail() != null ? !getLocationDetail().equals(that.getLocationDetail()) : that.getLocationDetail() != null) {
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
    // With a null locationDetail this gives 31, then 31 * 31 + actionId, which is 961 plus the id.
    result = 31 * result + (getLocationDetail() != null ? getLocationDetail().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("ActionMileageFragmentToMapFragment(actionId=").append(getActionId()).append("){")
        .append("locationDetail=").append(getLocationDetail())
        .append("}")
        .toString();
  }
}
