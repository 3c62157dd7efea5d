/*
 * Carries the required ReferralItem "item" for the request-refer dialog. It turns a navigation
 * Bundle into a typed object. fromBundle validates the Bundle, and Builder assembles an instance
 * in code. Both fill the same arguments map, which getItem, equals, hashCode and toString read.
 */
package com.ellavia.referral.referral;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.referral.ReferralItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class DialogRequestReferArgs implements NavArgs {
  /**
   * Keyed by argument name; the code here writes only the "item" key.
   */
  public final HashMap arguments = new HashMap();

  private DialogRequestReferArgs() {
  }

  @SuppressWarnings("unchecked")
  private DialogRequestReferArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later Builder changes do not reach this instance; the
    // ReferralItem object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DialogRequestReferArgs fromBundle(Bundle bundle) {
    DialogRequestReferArgs __result = new DialogRequestReferArgs();
    // A missing key throws IllegalArgumentException below; a present key is accepted even when its
    // value is null, since no null check follows.
    if (UiHelpers.bundleHasKey(DialogRequestReferArgs.class, bundle, "item")) {
      // The branch is fixed by ReferralItem's type: if it is neither Parcelable nor Serializable,
      // every call throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ReferralItem.class) || Serializable.class.isAssignableFrom(ReferralItem.class)) {
        ReferralItem item = (ReferralItem) bundle.get("item");
        __result.arguments.put("item", item);
      } else {
        throw new UnsupportedOperationException(UiHelpers.buildClassMessage(ReferralItem.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final ReferralItem getItem() {
    return (ReferralItem) arguments.get("item");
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
    DialogRequestReferArgs that = (DialogRequestReferArgs) object;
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
    // A null item gives 31 (31 * 1 + 0); an item hashing to 5 gives 36.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return ToStringHelper.startBuilder("DialogRequestReferArgs{item=").append(getItem()).append("}").toString();
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ReferralItem item) {
      this.arguments.put("item", item);
    }

    public DialogRequestReferArgs build() {
      DialogRequestReferArgs result = new DialogRequestReferArgs(arguments);
      return result;
    }
  }
}
