/*
 * Builds the navigation request for R.id.action_to_referRequest with one ReferralItem under
 * "item". The constructor does no null check, so a null item is stored and later written to the
 * Bundle as a null Parcelable. getItem returns the stored value, possibly null. equals, hashCode
 * and toString combine the item with the action id.
 */
package com.ellavia.referral.referral;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.referral.ReferralItem;

import java.io.Serializable;
import java.util.HashMap;

public class ReferralListFragmentDirections$ActionToReferRequest implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ReferralListFragmentDirections$ActionToReferRequest(ReferralItem item) {
    // The key is stored even for null, so getArguments always writes an "item" entry.
    arguments.put("item", item);
  }

  // Constructor reachable from the directions class; the second argument is unused.
  public ReferralListFragmentDirections$ActionToReferRequest(ReferralItem item,
      ReferralListFragmentDirections$1 ignored) {
    this(item);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      ReferralItem item = (ReferralItem) arguments.get("item");
      // Null takes this branch regardless of ReferralItem's interfaces, which avoids reaching the
      // Serializable cast or the throw.
      if (Parcelable.class.isAssignableFrom(ReferralItem.class) || item == null) {
        __result.putParcelable("item", Parcelable.class.cast(item));
      } else
      if (Serializable.class.isAssignableFrom(ReferralItem.class)) {
        __result.putSerializable("item", Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(ReferralItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public final int getActionId() {
    return R.id.action_to_referRequest;
  }

  @SuppressWarnings("unchecked")
  public final ReferralItem getItem() {
    return (ReferralItem) arguments.get("item");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReferralListFragmentDirections$ActionToReferRequest that = (ReferralListFragmentDirections$ActionToReferRequest) object;
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    // Two null items are equal here, which is consistent with both hashing to 0 below.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With a null item the result is 31*31 + actionId = 961 + actionId.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionToReferRequest(actionId=" + getActionId() + "){"
        + "item=" + getItem()
        + "}";
  }
}
