/*
 * Pulls the required int argument initiativeRequestId out of a Bundle into a map and exposes it
 * through a typed getter, which equals, hashCode and toString use. Instances come only from
 * fromBundle.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateInitiativeFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private CreateInitiativeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CreateInitiativeFragmentArgs fromBundle(Bundle bundle) {
    CreateInitiativeFragmentArgs __result = new CreateInitiativeFragmentArgs();
    bundle.setClassLoader(CreateInitiativeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("initiativeRequestId")) {
      // Bundle.getInt returns 0 when the stored value is not an int, so a wrongly typed value
      // becomes 0 rather than an error.
      int initiativeRequestId = bundle.getInt("initiativeRequestId");
      __result.arguments.put("initiativeRequestId", initiativeRequestId);
    } else {
      throw new IllegalArgumentException("Required argument \"initiativeRequestId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getInitiativeRequestId() {
    // The cast unboxes the stored Integer. fromBundle always stores this key, so a value is found
    // unless the public map was changed afterwards.
    return (int) arguments.get("initiativeRequestId");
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
    CreateInitiativeFragmentArgs that = (CreateInitiativeFragmentArgs) object;
    if (arguments.containsKey("initiativeRequestId") != that.arguments.containsKey("initiativeRequestId")) {
      return false;
    }
    if (getInitiativeRequestId() != that.getInitiativeRequestId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For example, an id of 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + getInitiativeRequestId();
    return result;
  }

  @Override
  public final String toString() {
    return "CreateInitiativeFragmentArgs{"
        + "initiativeRequestId=" + getInitiativeRequestId()
        + "}";
  }
}
