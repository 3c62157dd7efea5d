/*
 * Moves the result dialog's one required argument, an HplContest, between a navigation Bundle and
 * a values map. The constructor is private, so fromBundle is the only way to build an instance.
 * fromBundle rejects a missing key, a null value or an unsupported type, so every instance it
 * returns holds a non-null contest. toBundle reverses the step with the same "hplContest" key, and
 * equals, hashCode and toString all go through getContest.
 */
package com.ellavia.hpl;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.hpl.HplContest;

import java.io.Serializable;
import java.util.HashMap;

public class HplResultDialogArgs implements NavArgs {
  public final HashMap values = new HashMap();

  private HplResultDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static HplResultDialogArgs fromBundle(Bundle bundle) {
    HplResultDialogArgs __result = new HplResultDialogArgs();
    // The class loader is set before bundle.get so that a stored HplContest can be recreated using
    // this class's loader.
    bundle.setClassLoader(HplResultDialogArgs.class.getClassLoader());
    if (bundle.containsKey("hplContest")) {
      // HplContest must be Parcelable or Serializable to travel in a Bundle. Otherwise reading
      // fails with UnsupportedOperationException, even though the key is present.
      if (!Parcelable.class.isAssignableFrom(HplContest.class) && !Serializable.class.isAssignableFrom(HplContest.class)) {
        throw new UnsupportedOperationException(HplContest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      HplContest hplContest = (HplContest) bundle.get("hplContest");
      if (hplContest == null) {
        throw new IllegalArgumentException("Argument \"hplContest\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("hplContest", hplContest);
    } else {
      throw new IllegalArgumentException("Required argument \"hplContest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final HplContest getContest() {
    return (HplContest) values.get("hplContest");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HplResultDialogArgs that = (HplResultDialogArgs) object;
    if (values.containsKey("hplContest") != that.values.containsKey("hplContest")) {
      return false;
    }
    if (getContest() != null ? !getContest().equals(that.getContest()) : that.getContest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For a contest whose hash is 7, the result is 31 * 1 + 7 = 38.
    result = 31 * result + (getContest() != null ? getContest().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "HplResultDialogArgs{"
        + "hplContest=" + getContest()
        + "}";
  }

  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("hplContest")) {
      HplContest hplContest = (HplContest) values.get("hplContest");
      // Mirrors fromBundle: Parcelable is preferred, Serializable is the fallback, and a type that
      // is neither throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(HplContest.class) || hplContest == null) {
        __result.putParcelable("hplContest", Parcelable.class.cast(hplContest));
      } else if (Serializable.class.isAssignableFrom(HplContest.class)) {
        __result.putSerializable("hplContest", Serializable.class.cast(hplContest));
      } else {
        throw new UnsupportedOperationException(HplContest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
