/*
 * Navigation action to the location approval dialog, carrying one required CheckInSetting in a
 * map. The public constructor rejects null and stores the setting. getArguments then turns the map
 * into a Bundle for the navigation component, choosing Parcelable or Serializable storage from the
 * CheckInSetting class. Equality and hashing combine the setting with the fixed action id.
 */
package com.ellavia.attendance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.attendance.CheckInSetting;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class AttendanceNavGraphDirections$ActionToDialogLocationApproval implements NavDirections {

  /**
   * Throws IllegalArgumentException on null, so the map always holds a non-null setting.
   */
  private AttendanceNavGraphDirections$ActionToDialogLocationApproval(CheckInSetting checkInSetting) {
    if (checkInSetting == null) {
      throw new IllegalArgumentException("Argument \"checkInSetting\" is marked as non-null but was passed a null value.");
    }
    this.values.put("checkInSetting", checkInSetting);
  }


  public AttendanceNavGraphDirections$ActionToDialogLocationApproval(CheckInSetting checkInSetting,
      AttendanceNavGraphDirections$1 accessMarker) {
    this(checkInSetting);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (values.containsKey("checkInSetting")) {
      CheckInSetting checkInSetting = (CheckInSetting) values.get("checkInSetting");
      // The check is on the declared class, not the instance, so every action of this type takes
      // the same branch. A class that is neither Parcelable nor Serializable fails here at runtime
      // rather than at construction.
      if (Parcelable.class.isAssignableFrom(CheckInSetting.class) || checkInSetting == null) {
        __outBundle.putParcelable("checkInSetting", (Parcelable) Parcelable.class.cast(checkInSetting));
      } else if (Serializable.class.isAssignableFrom(CheckInSetting.class)) {
        __outBundle.putSerializable("checkInSetting", (Serializable) Serializable.class.cast(checkInSetting));
      } else {
        throw new UnsupportedOperationException(ToStringHelper.appendClassMessage(CheckInSetting.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public final CheckInSetting getCheckInSetting() {
    return (CheckInSetting) values.get("checkInSetting");
  }
  /**
   * Field initializers run before any constructor body, so the map already exists when the private
   * constructor stores the setting, even though it is declared below.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AttendanceNavGraphDirections$ActionToDialogLocationApproval that = (AttendanceNavGraphDirections$ActionToDialogLocationApproval) object;
    if (values.containsKey("checkInSetting") != that.values.containsKey("checkInSetting")) {
      return false;
    }
    if (getCheckInSetting() != null ? !getCheckInSetting().equals(that.getCheckInSetting()) : that.getCheckInSetting() != null) {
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
    result = 31 * result + (getCheckInSetting() != null ? getCheckInSetting().hashCode() : 0);
    // With a setting whose hash is 5, the result is 31 * (31 * 1 + 5) + actionId = 1116 +
    // actionId.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("ActionToDialogLocationApproval(actionId=").append(getActionId()).append("){checkInSetting=")
        .append(getCheckInSetting()).append("}").toString();
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_dialog_location_approval;
  }
}
