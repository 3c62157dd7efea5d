/*
 * Holds the insurance form dialog's navigation arguments, a single required int named heading.
 * fromBundle is the only way to build an instance because the constructor is private. It reads
 * heading from a Bundle into the arguments map and throws if the key is absent, so every instance
 * it returns has the value set. Equality, hash code and text form all derive from that one value.
 */
package com.ellavia.profile.healthInsurance;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InsuranceFormDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private InsuranceFormDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static InsuranceFormDialogArgs fromBundle(Bundle bundle) {
    InsuranceFormDialogArgs __result = new InsuranceFormDialogArgs();
    // Sets the class loader before any values are read from the bundle.
    bundle.setClassLoader(InsuranceFormDialogArgs.class.getClassLoader());
    if (bundle.containsKey("heading")) {
      int heading;
      // A heading of 5 in the bundle is stored boxed under the same key, and getHeading unboxes
      // it.
      heading = bundle.getInt("heading");
      __result.arguments.put("heading", heading);
    } else {
      throw new IllegalArgumentException("Required argument \"heading\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final int getHeading() {
    return (int) arguments.get("heading");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InsuranceFormDialogArgs that = (InsuranceFormDialogArgs) object;
    // The key check runs first, so two instances only reach the value comparison when both have
    // heading.
    if (arguments.containsKey("heading") != that.arguments.containsKey("heading")) {
      return false;
    }
    if (getHeading() != that.getHeading()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For heading 5 the result is 31 * 1 + 5 = 36.
    result = 31 * result + getHeading();
    return result;
  }

  @Override
  public final String toString() {
    // For heading 5 this yields InsuranceFormDialogArgs{heading=5}.
    return "InsuranceFormDialogArgs{"
        + "heading=" + getHeading()
        + "}";
  }
}
