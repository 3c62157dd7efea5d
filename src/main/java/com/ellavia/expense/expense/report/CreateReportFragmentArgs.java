/*
 * Reads the single required int argument requestTypeId from a Bundle and exposes it; equality,
 * hashing and text all depend on that one value. fromBundle throws IllegalArgumentException when
 * the key is absent. Otherwise it stores the int, boxed, in the arguments map, which every other
 * method reads.
 */
package com.ellavia.expense.expense.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class CreateReportFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private CreateReportFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateReportFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateReportFragmentArgs __result = new CreateReportFragmentArgs();
    // Presence is decided by ToStringHelper.hasArgument. With no default value, absence is an
    // error instead of the 0 that getInt would give for a missing key.
    if (ToStringHelper.hasArgument(CreateReportFragmentArgs.class, bundle, "requestTypeId")) {
      int requestTypeId = bundle.getInt("requestTypeId");
      __result.arguments.put("requestTypeId", requestTypeId);
    } else {
      throw new IllegalArgumentException("Required argument \"requestTypeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getRequestTypeId() {
    // Unboxes the Integer that fromBundle stored; a map without this key would yield null here,
    // and unboxing it throws NullPointerException.
    return (int) arguments.get("requestTypeId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateReportFragmentArgs that = (CreateReportFragmentArgs) object;
    // Checks presence first, then compares the two ints directly.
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
    // Example: requestTypeId 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getRequestTypeId();
    return result;
  }

  @Override
  public final String toString() {
    // Produces text of the form CreateReportFragmentArgs{requestTypeId=N}.
    return UiHelpers.newBuilderWith("CreateReportFragmentArgs{")
    .append("requestTypeId=")
    .append(getRequestTypeId())
    .append("}").toString();
  }
}
