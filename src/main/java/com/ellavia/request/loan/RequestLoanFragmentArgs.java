/*
 * Reads the required int flowId from a Bundle into the arguments map, and getFlowId(), equals(),
 * hashCode() and toString() all work from that map.
 */
package com.ellavia.request.loan;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class RequestLoanFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private RequestLoanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RequestLoanFragmentArgs fromBundle(Bundle bundle) {
    RequestLoanFragmentArgs __result = new RequestLoanFragmentArgs();
    // With no default, an absent flowId throws IllegalArgumentException instead of silently
    // becoming the 0 that getInt() would return.
    if (ToStringHelper.containsKey(RequestLoanFragmentArgs.class, bundle, "flowId")) {
      int flowId;
      flowId = bundle.getInt("flowId");
      __result.arguments.put("flowId", flowId);
    } else {
      throw new IllegalArgumentException("Required argument \"flowId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getFlowId() {
    return (int) arguments.get("flowId");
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
    RequestLoanFragmentArgs that = (RequestLoanFragmentArgs) object;
    // Two instances match when both hold flowId and the ids are equal, and presence is checked
    // before unboxing.
    if (arguments.containsKey("flowId") != that.arguments.containsKey("flowId")) {
      return false;
    }
    if (getFlowId() != that.getFlowId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: flowId -3 gives 31 - 3 = 28, and int overflow wraps, so Integer.MAX_VALUE gives
    // Integer.MIN_VALUE + 30.
    result = 31 * result + getFlowId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("RequestLoanFragmentArgs{flowId=").append(getFlowId()).append("}").toString();
  }
}
