/*
 * Holds the required HplContest navigation argument for the empty dialog in a map keyed
 * "hplContest". Instances come either from fromBundle, which checks presence and non-null, or from
 * Builder, which takes the contest up front and copies its map into each built object. toBundle
 * writes the value back as Parcelable or Serializable, while equals, hashCode and toString
 * compare, hash and print only that value.
 */
package com.ellavia.hpl;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.hpl.HplContest;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class HplEmptyDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private HplEmptyDialogArgs() {
  }

  /**
   * putAll copies the entries, so later puts into a Builder's map do not change args already built
   * from it.
   */
  private HplEmptyDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static HplEmptyDialogArgs fromBundle(Bundle bundle) {
    HplEmptyDialogArgs __result = new HplEmptyDialogArgs();
    // An absent key throws, and a present key holding null throws as well, so an instance returned
    // from fromBundle always has a non-null contest.
    if (ToStringHelper.hasArgument(HplEmptyDialogArgs.class, bundle, "hplContest")) {
      if (!Parcelable.class.isAssignableFrom(HplContest.class) && !Serializable.class.isAssignableFrom(HplContest.class)) {
        throw new UnsupportedOperationException(ToStringHelper.appendClassName(HplContest.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      HplContest hplContest = (HplContest) bundle.get("hplContest");
      if (hplContest == null) {
        throw new IllegalArgumentException("Argument \"hplContest\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hplContest", hplContest);
    } else {
      throw new IllegalArgumentException("Required argument \"hplContest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final HplContest getHplContest() {
    return (HplContest) arguments.get("hplContest");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    HplEmptyDialogArgs that = (HplEmptyDialogArgs) object;
    // A key missing on one side and present on the other makes the objects unequal before any
    // values are compared.
    if (arguments.containsKey("hplContest") != that.arguments.containsKey("hplContest")) {
      return false;
    }
    if (getHplContest() != null ? !getHplContest().equals(that.getHplContest()) : that.getHplContest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: a contest hash of 5 gives 31 + 5 = 36; no contest gives 31.
    result = 31 * result + (getHplContest() != null ? getHplContest().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("HplEmptyDialogArgs{hplContest=").append(getHplContest()).append("}").toString();
  }

  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("hplContest")) {
      HplContest hplContest = (HplContest) arguments.get("hplContest");
      // Parcelable is preferred when HplContest implements it; a null value also takes this path
      // because casting null succeeds.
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

  /**
   * The constructor demands a non-null contest, so build can be called any number of times, each
   * call returning a new args object with its own copy of the map.
   */
  public static class Builder {
    public final HashMap arguments = new HashMap();

    public final HplEmptyDialogArgs build() {
        HplEmptyDialogArgs result = new HplEmptyDialogArgs(arguments);
        return result;
    }

    public Builder(HplContest hplContest) {
      if (hplContest == null) {
        throw new IllegalArgumentException("Argument \"hplContest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hplContest", hplContest);
    }
  }
}
