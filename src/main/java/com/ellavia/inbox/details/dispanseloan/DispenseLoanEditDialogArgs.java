/*
 * Reads the two arguments the loan edit dialog needs from a navigation Bundle and exposes them
 * through typed getters. The constructor is private, so fromBundle is the only way to build an
 * instance. It copies each value into the shared arguments map, and the getters, equals, hashCode
 * and toString all read back from that map. Both arguments are required, so a Bundle missing
 * either key, or holding null for loadDetails, fails during parsing rather than later in a getter.
 */
package com.ellavia.inbox.details.dispanseloan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.DispenseLoanRequest;

import java.io.Serializable;
import java.util.HashMap;

public class DispenseLoanEditDialogArgs implements NavArgs {
  /**
   * Keyed by the Bundle key names and filled only by fromBundle, so after a successful parse it
   * holds both keys.
   */
  public final HashMap arguments = new HashMap();

  private DispenseLoanEditDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DispenseLoanEditDialogArgs fromBundle(@NonNull Bundle bundle) {
    DispenseLoanEditDialogArgs __result = new DispenseLoanEditDialogArgs();
    // Set before any read so that a Parcelable or Serializable DispenseLoanRequest is resolved
    // with this app's class loader rather than the framework's.
    bundle.setClassLoader(DispenseLoanEditDialogArgs.class.getClassLoader());
    // isApproved has no default, so a missing key is an error instead of silently reading false.
    if (bundle.containsKey("isApproved")) {
      boolean isApproved;
      isApproved = bundle.getBoolean("isApproved");
      __result.arguments.put("isApproved", isApproved);
    } else {
      throw new IllegalArgumentException("Required argument \"isApproved\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("loadDetails")) {
      DispenseLoanRequest loadDetails;
      // The check is on the class, not the value, so a type that is neither Parcelable nor
      // Serializable is rejected before the untyped get.
      if (Parcelable.class.isAssignableFrom(DispenseLoanRequest.class) || Serializable.class.isAssignableFrom(DispenseLoanRequest.class)) {
        loadDetails = (DispenseLoanRequest) bundle.get("loadDetails");
      } else {
        throw new UnsupportedOperationException(DispenseLoanRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null passes containsKey, so null is rejected separately
      // to keep the non-null getter honest.
      if (loadDetails == null) {
        throw new IllegalArgumentException("Argument \"loadDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loadDetails", loadDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"loadDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsApproved() {
    // Unboxes the stored Boolean; on an instance built by fromBundle the key is always present.
    return (boolean) arguments.get("isApproved");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final DispenseLoanRequest getLoadDetails() {
    return (DispenseLoanRequest) arguments.get("loadDetails");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DispenseLoanEditDialogArgs that = (DispenseLoanEditDialogArgs) object;
    // Key presence is compared first, and only then are the values compared.
    if (arguments.containsKey("isApproved") != that.arguments.containsKey("isApproved")) {
      return false;
    }
    if (getIsApproved() != that.getIsApproved()) {
      return false;
    }
    if (arguments.containsKey("loadDetails") != that.arguments.containsKey("loadDetails")) {
      return false;
    }
    if (getLoadDetails() != null ? !getLoadDetails().equals(that.getLoadDetails()) : that.getLoadDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: isApproved true and a loadDetails hash of 7 give 31*(31*1+1)+7 = 999.
    result = 31 * result + (getIsApproved() ? 1 : 0);
    result = 31 * result + (getLoadDetails() != null ? getLoadDetails().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "DispenseLoanEditDialogArgs{"
        + "isApproved=" + getIsApproved()
        + ", loadDetails=" + getLoadDetails()
        + "}";
  }
}
