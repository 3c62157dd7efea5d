/*
 * Holds the navigation action to the job details screen together with its ReferralItem "item"
 * argument. Construction goes through the public constructor with an
 * EmptyReferDialogFragmentDirections$1 marker. It forwards to the private constructor, which puts
 * the item, null included, into the arguments map. The navigation library reads getActionId and
 * getArguments, and equality and hashing combine the item with the action id resource value.
 */
package com.ellavia.referral.referral;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.referral.ReferralItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class EmptyReferDialogFragmentDirections$ActionToReferJobDetailsFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private EmptyReferDialogFragmentDirections$ActionToReferJobDetailsFragment(ReferralItem item) {
    this.arguments.put("item", item);
  }

  public EmptyReferDialogFragmentDirections$ActionToReferJobDetailsFragment(ReferralItem item,
      EmptyReferDialogFragmentDirections$1 accessMarker) {
    // The accessMarker value is ignored; delegating to the private constructor does all the work.
    this(item);
  }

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
    EmptyReferDialogFragmentDirections$ActionToReferJobDetailsFragment that = (EmptyReferDialogFragmentDirections$ActionToReferJobDetailsFragment) object;
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_refer_job_details_Fragment;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      ReferralItem item = (ReferralItem) arguments.get("item");
      // Order matters: the Parcelable test comes first. A null item also lands here, because
      // casting null succeeds and putParcelable accepts a null value.
      if (Parcelable.class.isAssignableFrom(ReferralItem.class) || item == null) {
        __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(ReferralItem.class)) {
        __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(UiHelpers.buildClassMessage(ReferralItem.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // An item hashing to 10 gives 41 here, and the next line yields 41 * 31 + actionId = 1271 +
    // actionId.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return ToStringHelper.startBuilder("ActionToReferJobDetailsFragment(actionId=").append(getActionId())
        .append("){item=").append(getItem()).append("}").toString();
  }
}
