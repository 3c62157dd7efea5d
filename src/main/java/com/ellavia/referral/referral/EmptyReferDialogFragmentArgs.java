/*
 * Moves the required, non-null ReferWorkflow "item" between a navigation Bundle and a typed object
 * in both directions. fromBundle and Builder each reject a missing or null item before storing it
 * in the arguments map. toBundle writes it back under the same key and picks putParcelable or
 * putSerializable from ReferWorkflow's type. equals, hashCode and toString all derive from that
 * single entry.
 */
package com.ellavia.referral.referral;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.referral.ReferWorkflow;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class EmptyReferDialogFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private EmptyReferDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EmptyReferDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map; the ReferWorkflow object is
    // shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EmptyReferDialogFragmentArgs fromBundle(Bundle bundle) {
    EmptyReferDialogFragmentArgs __result = new EmptyReferDialogFragmentArgs();
    // Checks run in order: key present, then ReferWorkflow's type, then a non-null value. Each
    // failure throws with its own message.
    if (UiHelpers.bundleHasKey(EmptyReferDialogFragmentArgs.class, bundle, "item")) {
      if (Parcelable.class.isAssignableFrom(ReferWorkflow.class) || Serializable.class.isAssignableFrom(ReferWorkflow.class)) {
        ReferWorkflow item = (ReferWorkflow) bundle.get("item");
        if (item == null) {
          throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("item", item);
      } else {
        throw new UnsupportedOperationException(UiHelpers.buildClassMessage(ReferWorkflow.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final ReferWorkflow getItem() {
    return (ReferWorkflow) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without an "item" entry the returned Bundle is empty.
    if (arguments.containsKey("item")) {
      ReferWorkflow item = (ReferWorkflow) arguments.get("item");
      // A null item takes this branch because Parcelable.class.cast(null) returns null, so
      // putParcelable stores null under "item" whatever ReferWorkflow's type is.
      if (Parcelable.class.isAssignableFrom(ReferWorkflow.class) || item == null) {
        __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(ReferWorkflow.class)) {
        __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(UiHelpers.buildClassMessage(ReferWorkflow.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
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
    EmptyReferDialogFragmentArgs that = (EmptyReferDialogFragmentArgs) object;
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // An item hashing to 7 gives 31 * 1 + 7 = 38; a null item gives 31.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return ToStringHelper.startBuilder("EmptyReferDialogFragmentArgs{item=").append(getItem()).append("}").toString();
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ReferWorkflow item) {
      // Rejecting null here means instances from build() hold a non-null item, matching what
      // fromBundle enforces.
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    public final EmptyReferDialogFragmentArgs build() {
      return new EmptyReferDialogFragmentArgs(arguments);
    }
  }
}
