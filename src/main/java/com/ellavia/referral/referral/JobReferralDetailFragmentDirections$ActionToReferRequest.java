/*
 * Describes a navigation step to R.id.action_to_referRequest with one ReferralItem argument under
 * "item". The constructor does no null check and stores the item as given, so the key is always
 * present and getItem may return null. getArguments writes the item into a new Bundle. equals,
 * hashCode and toString are derived from the item and the action id.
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

public class JobReferralDetailFragmentDirections$ActionToReferRequest implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private JobReferralDetailFragmentDirections$ActionToReferRequest(ReferralItem item) {
    // The key is put even for a null item, so containsKey("item") stays true and getArguments
    // still writes an entry.
    arguments.put("item", item);
  }

  // Constructor reachable from the directions class; the second argument is unused.
  public JobReferralDetailFragmentDirections$ActionToReferRequest(ReferralItem item,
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
      // A null item always takes this branch, so the Bundle gets a null Parcelable under "item"
      // whatever interface ReferralItem implements.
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
    JobReferralDetailFragmentDirections$ActionToReferRequest that = (JobReferralDetailFragmentDirections$ActionToReferRequest) object;
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    // Two null items compare equal, which matches the 0 hash that null contributes below.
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
    // A null item contributes 0, giving 31*31 + actionId = 961 + actionId.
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
