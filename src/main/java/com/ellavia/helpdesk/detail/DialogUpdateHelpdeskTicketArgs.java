/*
 * Reads the required helpdeskDetail argument for the update ticket dialog from a navigation Bundle
 * and keeps it in a map. Instances come only from fromBundle, because the constructor is private.
 * fromBundle rejects a missing key, a null value or an unsupported type before anything is stored.
 * The getter, equals, hashCode and toString then read the stored entry.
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

public class DialogUpdateHelpdeskTicketArgs implements NavArgs {
  /**
   * Maps argument names to values; after fromBundle it holds exactly one non-null HelpdeskDetail
   * under "helpdeskDetail".
   */
  public final HashMap arguments = new HashMap();

  private DialogUpdateHelpdeskTicketArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogUpdateHelpdeskTicketArgs fromBundle(@NonNull Bundle bundle) {
    DialogUpdateHelpdeskTicketArgs __result = new DialogUpdateHelpdeskTicketArgs();
    // Must come before bundle.get so a parcelled HelpdeskDetail can be rebuilt with the app's
    // class loader.
    bundle.setClassLoader(DialogUpdateHelpdeskTicketArgs.class.getClassLoader());
    if (bundle.containsKey("helpdeskDetail")) {
      // A type that can be neither parcelled nor serialized cannot travel in a Bundle, so the call
      // ends in UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(HelpdeskDetail.class) && !Serializable.class.isAssignableFrom(HelpdeskDetail.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendClassName(HelpdeskDetail.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      HelpdeskDetail helpdeskDetail = (HelpdeskDetail) bundle.get("helpdeskDetail");
      // An explicit null under the key fails here, even though the key itself exists.
      if (helpdeskDetail == null) {
        throw new IllegalArgumentException("Argument \"helpdeskDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("helpdeskDetail", helpdeskDetail);
    } else {
      // No default value exists for this argument, so a Bundle without the key is refused.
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
    DialogUpdateHelpdeskTicketArgs that = (DialogUpdateHelpdeskTicketArgs) object;
    // Key presence is compared before the values, so an instance that lacks the key never equals
    // one that has it.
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
    // Example: a detail hash of 9 gives 31 * 1 + 9 = 40.
    result = 31 * result + (getHelpdeskDetail() != null ? getHelpdeskDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return UiHelpers.newBuilderWith("DialogUpdateHelpdeskTicketArgs{"
        + "helpdeskDetail=")
        .append(getHelpdeskDetail())
        .append("}")
        .toString();
  }

}
