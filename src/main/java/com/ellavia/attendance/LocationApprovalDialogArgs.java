/*
 * Holds the required checkInSetting navigation argument for a location approval dialog. The
 * constructor is private, so instances come only from fromBundle, which fills the arguments map
 * from a Bundle. Entries are stored under the key checkInSetting and read back by
 * getCheckInSetting. equals, hashCode and toString all derive from that single entry.
 */
package com.ellavia.attendance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.attendance.CheckInSetting;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class LocationApprovalDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private LocationApprovalDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LocationApprovalDialogArgs fromBundle(@NonNull Bundle bundle) {
    LocationApprovalDialogArgs __result = new LocationApprovalDialogArgs();
    // A missing key goes to the final else and throws IllegalArgumentException, since the argument
    // has no default value.
    if (ToStringHelper.containsArgument(LocationApprovalDialogArgs.class, bundle, "checkInSetting")) {
      // The test depends only on the CheckInSetting type, so every call takes the same branch.
      if (Parcelable.class.isAssignableFrom(CheckInSetting.class) || Serializable.class.isAssignableFrom(CheckInSetting.class)) {
        CheckInSetting checkInSetting = (CheckInSetting) bundle.get("checkInSetting");
         // A key that is present but mapped to null is also refused, because the argument is
         // non-null.
         if (null == checkInSetting) {
            throw new IllegalArgumentException("Argument \"checkInSetting\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("checkInSetting", checkInSetting);
      } else {
        throw new UnsupportedOperationException(ToStringHelper.appendTypeRequirement(CheckInSetting.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"checkInSetting\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public final CheckInSetting getCheckInSetting() {
    return (CheckInSetting) arguments.get("checkInSetting");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LocationApprovalDialogArgs that = (LocationApprovalDialogArgs) object;
    // Key presence is compared before the values, so an instance without the key never equals one
    // that has it.
    if (arguments.containsKey("checkInSetting") != that.arguments.containsKey("checkInSetting")) {
      return false;
    }
    if (getCheckInSetting() != null ? !getCheckInSetting().equals(that.getCheckInSetting()) : that.getCheckInSetting() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Starting from 1, a null setting gives 31, and any other setting gives 31 plus its own hash.
    result = 31 * result + (getCheckInSetting() != null ? getCheckInSetting().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "LocationApprovalDialogArgs{"
        + "checkInSetting=" + getCheckInSetting()
        + "}";
  }
}
