/*
 * Rebuilds the add-request screen's navigation arguments from a Bundle and exposes them through
 * typed getters. fromBundle requires both empId and updateItem and throws IllegalArgumentException
 * naming whichever one is absent, so each instance it returns holds both keys. Equality and
 * hashing cover exactly those two entries, so two argument sets parsed from the same values
 * compare equal.
 */
package com.ellavia.onduty;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class AddRequestFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private AddRequestFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AddRequestFragmentArgs fromBundle(Bundle bundle) {
    AddRequestFragmentArgs __result = new AddRequestFragmentArgs();
    // A false result means the Bundle lacks empId, which has no default, so parsing stops here
    // before anything is stored.
    if (!ToStringHelper.containsArgument(AddRequestFragmentArgs.class, bundle, "empId")) {
      throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
    }
    // stores "empId" and checks that "updateItem" is present
    if (com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(bundle.getInt("empId"), __result.arguments, "empId",
        bundle, "updateItem")) {
      boolean updateItem;
      updateItem = bundle.getBoolean("updateItem");
      __result.arguments.put("updateItem", updateItem);
    }
    else {
      throw new IllegalArgumentException("Required argument \"updateItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getEmpId() {
    // Unboxes the stored Integer; fromBundle always stores it, so instances it returns have a
    // value to read here.
    return (int) arguments.get("empId");
  }

  @SuppressWarnings("unchecked")
  public final boolean getUpdateItem() {
    return (boolean) arguments.get("updateItem");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddRequestFragmentArgs that = (AddRequestFragmentArgs) object;
    if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
      return false;
    }
    if (getEmpId() != that.getEmpId()) {
      return false;
    }
    if (arguments.containsKey("updateItem") != that.arguments.containsKey("updateItem")) {
      return false;
    }
    if (getUpdateItem() != that.getUpdateItem()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final int hashCode() {
    int result = 1;
    // Example: empId 7 and updateItem true give 31*1+7 = 38, then 31*38+1 = 1179; large ids wrap
    // silently in int arithmetic.
    result = 31 * result + getEmpId();
    result = 31 * result + (getUpdateItem() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("AddRequestFragmentArgs{empId=")
        .append(getEmpId())
        .append(", updateItem=")
        .append(getUpdateItem())
        .append("}")
        .toString();
  }
}
