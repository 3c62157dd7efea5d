/*
 * Describes the navigation action to the badge detail dialog, carrying tab selection, duration,
 * badge id, employee id and point. The constructor checks the values and stores them in a map.
 * getArguments copies them into a Bundle under the same keys, and getActionId names the action.
 * equals, hashCode and toString cover both the arguments and the action id. Instances are made
 * through the public constructor that takes a BadgeRewardsFragmentDirections$1 marker and hands
 * off to the private one.
 */
package com.ellavia.badge;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.Point;

import app.util.UiHelpers;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class BadgeRewardsFragmentDirections$ActionToDetailDialog implements NavDirections {
  public final HashMap arguments;

  /**
   * Rejects a null tabSelection or duration with IllegalArgumentException; the ints are boxed and
   * point may be null. All five keys are put, so every accessor and getArguments finds its entry.
   */
  private BadgeRewardsFragmentDirections$ActionToDetailDialog(@NonNull String tabSelection,
      @NonNull String duration, int badgeId, int employeeId, Point point) {
    this.arguments = new HashMap();
    if (tabSelection == null) {
      throw new IllegalArgumentException(
          "Argument \"tabSelection\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("tabSelection", tabSelection);
    if (duration == null) {
      throw new IllegalArgumentException(
          "Argument \"duration\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("duration", duration);
    this.arguments.put("badgeId", Integer.valueOf(badgeId));
    this.arguments.put("employeeId", Integer.valueOf(employeeId));
    this.arguments.put("point", point);
  }

  // Accessor constructor reachable from the enclosing directions class.
  public BadgeRewardsFragmentDirections$ActionToDetailDialog(@NonNull String tabSelection,
      @NonNull String duration, int badgeId, int employeeId, Point point,
      BadgeRewardsFragmentDirections$1 accessMarker) {
    // The marker argument is ignored; it only makes this signature different from the private one.
    this(tabSelection, duration, badgeId, employeeId, point);
  }

  @Override // androidx.navigation.NavDirections
  @SuppressLint({"RestrictedApi"})
  @NonNull
  public final Bundle getArguments() {
    // Strings and ints are copied under the same key names the getters use.
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("tabSelection")) {
      __result.putString("tabSelection", (String) this.arguments.get("tabSelection"));
    }
    if (this.arguments.containsKey("duration")) {
      __result.putString("duration", (String) this.arguments.get("duration"));
    }
    if (this.arguments.containsKey("badgeId")) {
      __result.putInt("badgeId", ((Integer) this.arguments.get("badgeId")).intValue());
    }
    if (this.arguments.containsKey("employeeId")) {
      __result.putInt("employeeId", ((Integer) this.arguments.get("employeeId")).intValue());
    }
    if (this.arguments.containsKey("point")) {
      Point point = (Point) this.arguments.get("point");
      // isAssignableFrom tests the declared class Point, not the object, so the branch is the same
      // for every call. A null point takes the Parcelable branch and is stored as null. A non-null
      // point whose class is neither Parcelable nor Serializable makes this method throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Point.class) || point == null) {
        __result.putParcelable("point", (Parcelable) Parcelable.class.cast(point));
      } else if (Serializable.class.isAssignableFrom(Point.class)) {
        __result.putSerializable("point", (Serializable) Serializable.class.cast(point));
      } else {
        throw new UnsupportedOperationException(ToStringHelper.appendClassName(Point.class,
            new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override // androidx.navigation.NavDirections
  public final int getActionId() {
    return R.id.action_to_detail_dialog;
  }

  @NonNull
  public final String getTabSelection() {
    return (String) this.arguments.get("tabSelection");
  }

  @NonNull
  public final String getDuration() {
    return (String) this.arguments.get("duration");
  }

  public final int getBadgeId() {
    // Unboxing cannot meet null here, since the constructor always stores a boxed int under this
    // key.
    return ((Integer) this.arguments.get("badgeId")).intValue();
  }

  public final int getEmployeeId() {
    return ((Integer) this.arguments.get("employeeId")).intValue();
  }

  public final Point getPoint() {
    return (Point) this.arguments.get("point");
  }

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (that == null || getClass() != that.getClass()) {
      return false;
    }
    BadgeRewardsFragmentDirections$ActionToDetailDialog thatArgs = (BadgeRewardsFragmentDirections$ActionToDetailDialog) that;
    // Each argument is checked for presence and then for value, with null equal only to null; the
    // action id is compared last.
    if (this.arguments.containsKey("tabSelection") != thatArgs.arguments.containsKey(
        "tabSelection")) {
      return false;
    }
    if (getTabSelection() != null ? !getTabSelection().equals(thatArgs.getTabSelection()) : thatArgs.getTabSelection() != null) {
      return false;
    }
    if (this.arguments.containsKey("duration") != thatArgs.arguments.containsKey("duration")) {
      return false;
    }
    if (getDuration() != null ? !getDuration().equals(thatArgs.getDuration())
        : thatArgs.getDuration() != null) {
      return false;
    }
    if (this.arguments.containsKey("badgeId") != thatArgs.arguments.containsKey("badgeId")) {
      return false;
    }
    if (getBadgeId() != thatArgs.getBadgeId()) {
      return false;
    }
    if (this.arguments.containsKey("employeeId") != thatArgs.arguments.containsKey("employeeId")) {
      return false;
    }
    if (getEmployeeId() != thatArgs.getEmployeeId()) {
      return false;
    }
    if (this.arguments.containsKey("point") != thatArgs.arguments.containsKey("point")) {
      return false;
    }
    if (getPoint() != null ? !getPoint().equals(thatArgs.getPoint()) : thatArgs.getPoint() != null) {
      return false;
    }
    if (getActionId() == thatArgs.getActionId()) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // This works out to ((((((31 + tab) * 31 + duration) * 31 + badgeId) * 31 + employeeId) * 31 +
    // point) * 31) + actionId, where a null duration or point counts as 0. It uses the same six
    // values as equals, so equal objects hash alike.
    int result = 1 * 31;
    int hashCode = 0;
    int hashCode2 = (result + (getTabSelection() != null ? getTabSelection().hashCode() : 0)) * 31;
    if (getDuration() != null) {
      hashCode = getDuration().hashCode();
    }
    return ((((((((hashCode2 + hashCode) * 31) + getBadgeId()) * 31) + getEmployeeId()) * 31) + (getPoint() != null ? getPoint().hashCode() : 0)) * 31) + getActionId();
  }

  @Override
  public final String toString() {
    // Prints as ActionToDetailDialog(actionId=…){tabSelection=…, duration=…, badgeId=…,
    // employeeId=…, point=…}.
    return UiHelpers.newBuilderWith("ActionToDetailDialog(actionId=").append(getActionId())
        .append("){tabSelection=").append(getTabSelection()).append(", duration=").append(getDuration())
        .append(", badgeId=").append(getBadgeId()).append(", employeeId=").append(getEmployeeId())
        .append(", point=").append(getPoint()).append("}").toString();
  }
}
