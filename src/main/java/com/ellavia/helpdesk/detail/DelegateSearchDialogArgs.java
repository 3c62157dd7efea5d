/*
 * Holds the single required helpdeskDetail argument for the delegate search dialog, read from a
 * navigation Bundle. The constructor is private, so fromBundle is the way to create an instance.
 * It checks the key and the value, then stores them in the arguments map. getHelpdeskDetail,
 * equals, hashCode and toString all read that same map.
 */
package com.ellavia.helpdesk.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.helpdesk.HelpdeskDetail;
import app.util.UiHelpers;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class DelegateSearchDialogArgs implements NavArgs {
  /**
   * Keyed by argument name; fromBundle puts only the "helpdeskDetail" entry, so a new instance
   * holds one non-null value.
   */
  public final HashMap arguments = new HashMap();

  private DelegateSearchDialogArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DelegateSearchDialogArgs fromBundle(@NonNull Bundle bundle) {
    DelegateSearchDialogArgs __result = new DelegateSearchDialogArgs();
    // Sets the class loader so bundle.get can rebuild the stored HelpdeskDetail object with this
    // app's classes; reading first may fail to find the class.
    bundle.setClassLoader(DelegateSearchDialogArgs.class.getClassLoader());
    if (bundle.containsKey("helpdeskDetail")) {
      // The type test runs before the value is read: a type that is neither Parcelable nor
      // Serializable stops the call with UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(HelpdeskDetail.class) && !Serializable.class.isAssignableFrom(HelpdeskDetail.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendClassName(HelpdeskDetail.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      HelpdeskDetail helpdeskDetail = (HelpdeskDetail) bundle.get("helpdeskDetail");
      // A key that is present but mapped to null is rejected here, separately from the missing-key
      // case below.
      if (helpdeskDetail == null) {
        throw new IllegalArgumentException("Argument \"helpdeskDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("helpdeskDetail", helpdeskDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"helpdeskDetail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HelpdeskDetail getHelpdeskDetail() {
    return (HelpdeskDetail) arguments.get("helpdeskDetail");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DelegateSearchDialogArgs that = (DelegateSearchDialogArgs) object;
    // Two instances match only when both have the key or both lack it, and their values are equal;
    // a null value matches only another null.
    if (arguments.containsKey("helpdeskDetail") != that.arguments.containsKey("helpdeskDetail")) {
      return false;
    }
    if (getHelpdeskDetail() != null ? !getHelpdeskDetail().equals(that.getHelpdeskDetail()) : that.getHelpdeskDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a detail whose hashCode is 5 this gives 31 * 1 + 5 = 36; a null detail gives 31.
    result = 31 * result + (getHelpdeskDetail() != null ? getHelpdeskDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return UiHelpers.newBuilderWith("DelegateSearchDialogArgs{"
        + "helpdeskDetail=")
        .append(getHelpdeskDetail())
        .append("}")
        .toString();
  }

}
