/*
 * Reads two required boolean navigation arguments, disabled and agreementCheck, from a Bundle into
 * the arguments map. fromBundle is the only way to build an instance, and the getters, equals,
 * hashCode and toString all read from that map.
 */
package com.ellavia.investment.propose;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExemptionDialogArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  private ExemptionDialogArgs() {
  }

  @NonNull
  public static ExemptionDialogArgs fromBundle(@NonNull Bundle bundle) {
    ExemptionDialogArgs __result = new ExemptionDialogArgs();
    // The class loader is set first, so values in the bundle unmarshal with this app's classes.
    bundle.setClassLoader(ExemptionDialogArgs.class.getClassLoader());
    if (bundle.containsKey("disabled")) {
      boolean disabled = bundle.getBoolean("disabled");
      __result.arguments.put("disabled", disabled);
    } else {
      // disabled is checked first, so a bundle lacking both keys reports disabled.
      throw new IllegalArgumentException("Required argument \"disabled\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("agreementCheck")) {
      boolean agreementCheck = bundle.getBoolean("agreementCheck");
      __result.arguments.put("agreementCheck", agreementCheck);
    } else {
      throw new IllegalArgumentException("Required argument \"agreementCheck\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getDisabled() {
    return (boolean) arguments.get("disabled");
  }

  @SuppressWarnings("unchecked")
  public final boolean getAgreementCheck() {
    return (boolean) arguments.get("agreementCheck");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ExemptionDialogArgs that = (ExemptionDialogArgs) object;
    // Each key's presence is compared first and then its value, so both booleans must match for
    // the two to be equal.
    if (arguments.containsKey("disabled") != that.arguments.containsKey("disabled")) {
      return false;
    }
    if (getDisabled() != that.getDisabled()) {
      return false;
    }
    if (arguments.containsKey("agreementCheck") != that.arguments.containsKey("agreementCheck")) {
      return false;
    }
    if (getAgreementCheck() != that.getAgreementCheck()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Folds both flags from a seed of 1: (false, false) gives 961, (false, true) 962, (true,
    // false) 992 and (true, true) 993, so the four combinations never collide.
    result = 31 * result + (getDisabled() ? 1 : 0);
    result = 31 * result + (getAgreementCheck() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ExemptionDialogArgs{"
        + "disabled=" + getDisabled()
        + ", agreementCheck=" + getAgreementCheck()
        + "}";
  }
}
