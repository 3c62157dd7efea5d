/*
 * Reads the request fragment's two required navigation arguments, replacement and requestTypeId,
 * out of a Bundle into a map. The only constructor is private and is used by fromBundle, so every
 * instance has passed both presence checks.
 */
package com.ellavia.talvovan.request;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.ui.text.BindingHelpers;
import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class RequestTalvoVanFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private RequestTalvoVanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RequestTalvoVanFragmentArgs fromBundle(Bundle bundle) {
    RequestTalvoVanFragmentArgs result = new RequestTalvoVanFragmentArgs();
    // A missing flag would otherwise read as false, so a missing flag fails instead.
    if (!ToStringHelper.containsArgument(RequestTalvoVanFragmentArgs.class, bundle, "replacement")) {
      throw new IllegalArgumentException("Required argument \"replacement\" is missing and does not have an android:defaultValue");
    }
    // Nothing else in fromBundle puts replacement into the map, yet getReplacement reads it there,
    // so this call is where that entry has to be stored. A false result aborts with the
    // requestTypeId error.
    if (!BindingHelpers.putAndContainsKey(bundle.getBoolean("replacement"), result.arguments, "replacement", bundle, "requestTypeId")) {
      throw new IllegalArgumentException("Required argument \"requestTypeId\" is missing and does not have an android:defaultValue");
    }
    int requestTypeId = bundle.getInt("requestTypeId");
    result.arguments.put("requestTypeId", requestTypeId);
    return result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getReplacement() {
    // Unboxes the stored value; a missing entry would throw NullPointerException.
    return (boolean) arguments.get("replacement");
  }

  @SuppressWarnings("unchecked")
  public final int getRequestTypeId() {
    return (int) arguments.get("requestTypeId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RequestTalvoVanFragmentArgs that = (RequestTalvoVanFragmentArgs) object;
    // Presence is compared before the values, so an argument set on only one side makes the two
    // unequal.
    if (arguments.containsKey("replacement") != that.arguments.containsKey("replacement")) {
      return false;
    }
    if (getReplacement() != that.getReplacement()) {
      return false;
    }
    if (arguments.containsKey("requestTypeId") != that.arguments.containsKey("requestTypeId")) {
      return false;
    }
    if (getRequestTypeId() != that.getRequestTypeId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For replacement false and requestTypeId 7: 31 * 1 + 0 = 31, then 31 * 31 + 7 = 968.
    result = 31 * result + (getReplacement() ? 1 : 0);
    result = 31 * result + (getRequestTypeId());
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("RequestTalvoVanFragmentArgs{replacement=")
        .append(getReplacement())
        .append(", requestTypeId=")
        .append(getRequestTypeId())
        .append("}")
        .toString();
  }
}
