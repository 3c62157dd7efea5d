/*
 * Carries the required int argument requestTypeId: fromBundle() copies it from a Bundle into the
 * arguments map, and the getter, equality, hash and string form all read it back from there.
 */
package com.ellavia.request.expanseAdvanceReq;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class RequestExpanseAdvanceFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private RequestExpanseAdvanceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RequestExpanseAdvanceFragmentArgs fromBundle(Bundle bundle) {
    RequestExpanseAdvanceFragmentArgs __result = new RequestExpanseAdvanceFragmentArgs();
    // A missing key throws IllegalArgumentException because there is no default, and getInt()
    // cannot yield null, so no null check follows.
    if (ToStringHelper.containsKey(RequestExpanseAdvanceFragmentArgs.class, bundle, "requestTypeId")) {
      int requestTypeId;
      requestTypeId = bundle.getInt("requestTypeId");
      __result.arguments.put("requestTypeId", requestTypeId);
    } else {
      throw new IllegalArgumentException("Required argument \"requestTypeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getRequestTypeId() {
    // Unboxes the stored Integer and relies on fromBundle() having put the key, since a missing
    // entry would unbox null.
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
    RequestExpanseAdvanceFragmentArgs that = (RequestExpanseAdvanceFragmentArgs) object;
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
    // Example: requestTypeId 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + getRequestTypeId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("RequestExpanseAdvanceFragmentArgs{requestTypeId=").append(getRequestTypeId()).append("}").toString();
  }
}
