/*
 * Describes a navigation step to the action R.id.action_to_ijp_refer_form_Fragment that carries
 * one required ReferralItem under the key "item". The constructor rejects null and stores the item
 * in the arguments map. getArguments copies the item into a fresh Bundle, choosing putParcelable
 * or putSerializable by the interface ReferralItem implements, and getItem reads it back. equals
 * and hashCode are built from the item and the action id, so two instances with equal items are
 * interchangeable.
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
public class JobReferralDetailFragmentDirections$ActionToIjpReferFormFragment implements NavDirections {
  /**
   * Public and mutable, so entries changed after construction alter what getArguments, getItem,
   * equals and hashCode see.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private JobReferralDetailFragmentDirections$ActionToIjpReferFormFragment(@NonNull ReferralItem item) {
    // Rejecting null here means getItem on an instance built through either constructor returns
    // non-null unless the public map is edited afterwards.
    if (item == null) {
      throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
    }
    arguments.put("item", item);
  }

  // Constructor reachable from the directions class; the second argument is unused.
  public JobReferralDetailFragmentDirections$ActionToIjpReferFormFragment(@NonNull ReferralItem item,
      JobReferralDetailFragmentDirections$1 ignored) {
    this(item);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      ReferralItem item = (ReferralItem) arguments.get("item");
      // The test is on the class, not the instance: if ReferralItem implements Parcelable, every
      // item, and a null one too, goes through putParcelable. Only a non-null item of a
      // non-Parcelable class reaches the Serializable branch.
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
    JobReferralDetailFragmentDirections$ActionToIjpReferFormFragment that = (JobReferralDetailFragmentDirections$ActionToIjpReferFormFragment) object;
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    // Null-safe comparison: two null items count as equal, but a null item and a non-null one do
    // not.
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
    // Example: with item hash h and action id a, the result is 31*(31*1 + h) + a = 961 + 31h + a,
    // with ordinary int wraparound on overflow.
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
