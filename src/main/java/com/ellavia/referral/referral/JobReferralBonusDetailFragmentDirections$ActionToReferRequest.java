package com.ellavia.referral.referral;

import android.os.Bundle;
import android.os.Parcelable;

import com.ellavia.android.R;
import com.ellavia.domain.model.referral.ReferralItem;

import java.io.Serializable;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

/**
 * Describes navigation along action_to_referRequest, carrying one ReferralItem under "item".
 * getArguments packs the stored item into a Bundle, choosing putParcelable or putSerializable
 * according to the ReferralItem class. equals and hashCode include both the item and the action
 * id.
 */
public class JobReferralBonusDetailFragmentDirections$ActionToReferRequest implements androidx.navigation.NavDirections {
    public final java.util.HashMap arguments = new java.util.HashMap<>();

    private JobReferralBonusDetailFragmentDirections$ActionToReferRequest(ReferralItem item) {
        arguments.put("item", item);
    }

    /**
     * Public entry point taking the marker type; it just delegates to the private constructor.
     */
    public JobReferralBonusDetailFragmentDirections$ActionToReferRequest(ReferralItem item,
            JobReferralBonusDetailFragmentDirections$1 ignored) {
        this(item);
    }

    @java.lang.Override
    public final int getActionId() {
        return R.id.action_to_referRequest;
    }

    @java.lang.Override
    public final android.os.Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The item goes in the Bundle only if its key exists. The constructor always adds it, so
        // in practice it is always present.
        if (arguments.containsKey("item")) {
            ReferralItem item = (ReferralItem) arguments.get("item");
            // Uses Serializable only when ReferralItem is not Parcelable and the item is non-null.
            // A null item falls through to putParcelable with null.
            if (!Parcelable.class.isAssignableFrom(ReferralItem.class) && item != null) {
                if (!Serializable.class.isAssignableFrom(ReferralItem.class)) {
                    throw new UnsupportedOperationException(UiHelpers.appendClassName(ReferralItem.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("item", (Serializable) Serializable.class.cast(item));
            } else {
                bundle.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
            }
        }
        return bundle;
    }

    public final com.ellavia.domain.model.referral.ReferralItem getItem() {
        return (ReferralItem) arguments.get("item");
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            JobReferralBonusDetailFragmentDirections$ActionToReferRequest request = (JobReferralBonusDetailFragmentDirections$ActionToReferRequest) object;
            if (arguments.containsKey("item") != request.arguments.containsKey("item")) {
                return false;
            }
            // A null item equals only another null item; otherwise ReferralItem.equals decides.
            if (getItem() != null ? !getItem().equals(request.getItem()) : request.getItem() != null) {
                return false;
            }
            return getActionId() == request.getActionId();
        }
        return false;
    }

    @java.lang.Override
    public final int hashCode() {
        // Example: a null item gives (0 + 31) * 31 = 961, and the action id is added to that.
        int result = ((getItem() != null ? getItem().hashCode() : 0) + 31) * 31;
        return getActionId() + result;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return ToStringHelper.newBuilder("ActionToReferRequest(actionId=").append(getActionId()).append("){item=").append(getItem()).append("}")
                .toString();
    }
}
