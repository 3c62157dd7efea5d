/*
 * Describes the navigation action to the geo location approval sheet, together with its
 * enableLocationBtn flag. The constructor boxes the flag into the arguments map. getArguments
 * copies it into a fresh Bundle, and getActionId supplies the action's resource id. equals,
 * hashCode and toString combine the flag with that id.
 */
package com.ellavia.attendance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MarkAttendanceFragmentDirections$ActionToGeoLocationApprovalSheet implements NavDirections {
  public final HashMap arguments = new HashMap();

  private MarkAttendanceFragmentDirections$ActionToGeoLocationApprovalSheet(boolean enableLocationBtn1) {
    arguments.put("enableLocationBtn", enableLocationBtn1);
  }

  /**
   * Public entry point taking a MarkAttendanceFragmentDirections$1 marker; it only forwards the
   * flag to the private constructor.
   */
  public MarkAttendanceFragmentDirections$ActionToGeoLocationApprovalSheet(boolean enableLocationBtn1,
      MarkAttendanceFragmentDirections$1 accessMarker) {
    this(enableLocationBtn1);
  }

  @NonNull
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always stores this key, so the returned Bundle always carries the flag.
    if (arguments.containsKey("enableLocationBtn")) {
      boolean enableLocationBtn1 = (Boolean) arguments.get("enableLocationBtn");
      __result.putBoolean("enableLocationBtn", enableLocationBtn1);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_geo_location_approval_sheet;
  }

  @SuppressWarnings("unchecked")
  public final boolean getEnableLocationBtn() {
    // Unboxes the stored Boolean, which the constructor always sets, so this never sees null.
    return (boolean) arguments.get("enableLocationBtn");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MarkAttendanceFragmentDirections$ActionToGeoLocationApprovalSheet that = (MarkAttendanceFragmentDirections$ActionToGeoLocationApprovalSheet) object;
    if (arguments.containsKey("enableLocationBtn") != that.arguments.containsKey("enableLocationBtn")) {
      return false;
    }
    if (getEnableLocationBtn() != that.getEnableLocationBtn()) {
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
    // Example: true gives 31*1+1 = 32, then 32*31 + actionId = 992 + actionId; false gives 961 +
    // actionId.
    result = 31 * result + (getEnableLocationBtn() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionToGeoLocationApprovalSheet(actionId=" + getActionId() + "){"
        + "enableLocationBtn=" + getEnableLocationBtn()
        + "}";
  }
}
