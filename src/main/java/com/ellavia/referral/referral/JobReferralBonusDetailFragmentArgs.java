/*
 * Holds the navigation arguments for JobReferralBonusDetailFragment, which consist of the single
 * required ReferralItem stored under "item". fromBundle validates the Bundle and copies the value
 * into the arguments map. getItem, equals, hashCode and toString all read from that map.
 */
package com.ellavia.referral.referral;

import android.os.Parcelable;

import com.ellavia.domain.model.referral.ReferralItem;

import java.io.Serializable;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class JobReferralBonusDetailFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Keyed by argument name; here it only ever holds "item", and the value may be null.
     */
    public final java.util.HashMap arguments = new java.util.HashMap<>();

    private JobReferralBonusDetailFragmentArgs() {
    }

    public static com.ellavia.referral.referral.JobReferralBonusDetailFragmentArgs fromBundle(android.os.Bundle bundle) {
        JobReferralBonusDetailFragmentArgs args = new JobReferralBonusDetailFragmentArgs();
        // Throws IllegalArgumentException when UiHelpers.hasArgument reports no "item", because
        // the argument has no default value.
        if (!UiHelpers.hasArgument(JobReferralBonusDetailFragmentArgs.class, bundle, "item")) {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        // Rejects ReferralItem at run time unless it is Parcelable or Serializable, since only
        // those can be read back from a Bundle.
        if (!Parcelable.class.isAssignableFrom(ReferralItem.class)
                && !Serializable.class.isAssignableFrom(ReferralItem.class)) {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(ReferralItem.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns null if "item" was stored as null, so a null item is accepted here.
        ReferralItem item = (ReferralItem) bundle.get("item");
        args.arguments.put("item", item);
        return args;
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
            JobReferralBonusDetailFragmentArgs args = (JobReferralBonusDetailFragmentArgs) object;
            // Compares key presence first, so an instance without "item" never equals one that
            // holds "item" mapped to null.
            if (arguments.containsKey("item") != args.arguments.containsKey("item")) {
                return false;
            }
            if (getItem() != null ? !getItem().equals(args.getItem()) : args.getItem() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @java.lang.Override
    public final int hashCode() {
        // 31 times 1 plus the item's hash, so a null item hashes to 31.
        return 31 + (getItem() != null ? getItem().hashCode() : 0);
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return ToStringHelper.newBuilder("JobReferralBonusDetailFragmentArgs{item=").append(getItem()).append("}").toString();
    }
}
