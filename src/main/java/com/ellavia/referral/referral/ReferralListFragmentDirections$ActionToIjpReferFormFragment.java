/*
 * Builds the navigation request for R.id.action_to_ijp_refer_form_Fragment that carries a single
 * non-null ReferralItem keyed "item". The constructor validates and stores the item. getArguments
 * turns the map into a new Bundle, picking the Parcelable or Serializable put by the class of
 * ReferralItem. getItem, equals, hashCode and toString all read the same map entry together with
 * the action id.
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

@SuppressWarnings("unchecked")
public class ReferralListFragmentDirections$ActionToIjpReferFormFragment implements NavDirections {
  /**
   * Public and mutable, so any entry changed after construction alters the Bundle and equality
   * results.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ReferralListFragmentDirections$ActionToIjpReferFormFragment(@NonNull ReferralItem item) {
    // With null rejected here, an instance built through either constructor starts with a non-null
    // item.
    if (item == null) {
      throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
    }
    arguments.put("item", item);
  }

  // Constructor reachable from the directions class; the second argument is unused.
  public ReferralListFragmentDirections$ActionToIjpReferFormFragment(@NonNull ReferralItem item,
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
      // The branch is chosen from ReferralItem's class, not the runtime object: a Parcelable
      // class, or a null item, always uses putParcelable.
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
    return R.id.action_to_ijp_refer_form_Fragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    ReferralListFragmentDirections$ActionToIjpReferFormFragment that = (ReferralListFragmentDirections$ActionToIjpReferFormFragment) object;
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    // A null item equals only another null item, and a non-null item is compared with its own
    // equals.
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
    // Example: with item hash h and action id a, the result is 961 + 31h + a, with int overflow
    // wrapping.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionToIjpReferFormFragment(actionId=" + getActionId() + "){"
        + "item=" + getItem()
        + "}";
  }
}
