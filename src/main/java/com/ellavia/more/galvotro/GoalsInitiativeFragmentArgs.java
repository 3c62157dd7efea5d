/*
 * Pulls the required int argument empId out of a Bundle into a map and serves it back through
 * getEmpId, which equals, hashCode and toString build on. fromBundle is the only way to create an
 * instance.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GoalsInitiativeFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private GoalsInitiativeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static GoalsInitiativeFragmentArgs fromBundle(Bundle bundle) {
    GoalsInitiativeFragmentArgs __result = new GoalsInitiativeFragmentArgs();
    bundle.setClassLoader(GoalsInitiativeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("empId")) {
      int empId = bundle.getInt("empId");
      __result.arguments.put("empId", empId);
    } else {
      // A missing empId throws instead of taking a default, so every navigation to this
      // destination must pass it.
      throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getEmpId() {
    return (int) arguments.get("empId");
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
    GoalsInitiativeFragmentArgs that = (GoalsInitiativeFragmentArgs) object;
    // Two instances differ when only one of them holds empId; when both hold it, the int values
    // decide.
    if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
      return false;
    }
    if (getEmpId() != that.getEmpId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // An empId of 0 hashes to 31, and an empId of 100 hashes to 131.
    result = 31 * result + getEmpId();
    return result;
  }

  @Override
  public final String toString() {
    return "GoalsInitiativeFragmentArgs{"
        + "empId=" + getEmpId()
        + "}";
  }
}
