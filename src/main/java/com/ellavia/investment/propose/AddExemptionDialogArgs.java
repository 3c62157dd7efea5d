/*
 * Reads a dialog's navigation arguments from a Bundle into the arguments map, with one required
 * boolean, fromConfirm. fromBundle builds each instance, and the getter, equals, hashCode and
 * toString all read that map.
 */
package com.ellavia.investment.propose;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddExemptionDialogArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  private AddExemptionDialogArgs() {
  }

  @NonNull
  public static AddExemptionDialogArgs fromBundle(@NonNull Bundle bundle) {
    AddExemptionDialogArgs __result = new AddExemptionDialogArgs();
    // Sets the class loader before reading, so any Parcelable values unmarshal with this app's
    // classes.
    bundle.setClassLoader(AddExemptionDialogArgs.class.getClassLoader());
    if (bundle.containsKey("fromConfirm")) {
      boolean fromConfirm = bundle.getBoolean("fromConfirm");
      __result.arguments.put("fromConfirm", fromConfirm);
    } else {
      throw new IllegalArgumentException("Required argument \"fromConfirm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getFromConfirm() {
    // Unboxes the stored Boolean; fromBundle never returns an instance without this key.
    return (boolean) arguments.get("fromConfirm");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AddExemptionDialogArgs that = (AddExemptionDialogArgs) object;
    if (arguments.containsKey("fromConfirm") != that.arguments.containsKey("fromConfirm")) {
      return false;
    }
    if (getFromConfirm() != that.getFromConfirm()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Starting from 1, true gives 31 * 1 + 1 = 32 and false gives 31.
    result = 31 * result + (getFromConfirm() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "AddExemptionDialogArgs{"
        + "fromConfirm=" + getFromConfirm()
        + "}";
  }
}
