/*
 * Carries JobReferralDetailFragment's navigation arguments, consisting of the single required
 * ReferralItem under "item". fromBundle validates the Bundle and fills the arguments map.
 * Equality, hashing and text output are all built from the stored item.
 */
package com.ellavia.referral.referral;

import android.os.Parcelable;

import com.ellavia.domain.model.referral.ReferralItem;

import java.io.Serializable;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class JobReferralDetailFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Holds at most the "item" entry, and its value can be null.
     */
    public final java.util.HashMap arguments = new java.util.HashMap<>();

    private JobReferralDetailFragmentArgs() {
    }

    public static com.ellavia.referral.referral.JobReferralDetailFragmentArgs fromBundle(android.os.Bundle bundle) {
        JobReferralDetailFragmentArgs args = new JobReferralDetailFragmentArgs();
        // Throws IllegalArgumentException when the Bundle lacks "item", since no default value is
        // declared.
        if (!UiHelpers.hasArgument(JobReferralDetailFragmentArgs.class, bundle, "item")) {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        // Fails with UnsupportedOperationException unless ReferralItem is Parcelable or
        // Serializable, the only kinds a Bundle can carry.
        if (!Parcelable.class.isAssignableFrom(ReferralItem.class)
                && !Serializable.class.isAssignableFrom(ReferralItem.class)) {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(ReferralItem.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A null value stored under "item" passes through as a null item.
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
            JobReferralDetailFragmentArgs args = (JobReferralDetailFragmentArgs) object;
            // Differing key presence makes the instances unequal, even when both items would read
            // as null.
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
        // Adds the item's hash to 31; a null item therefore hashes to 31.
        return 31 + (getItem() != null ? getItem().hashCode() : 0);
    }

    @java.lang.Override
    public final java.lang.String toString() {
        // Produces the class name followed by the item inside braces.
        return ToStringHelper.newBuilder("JobReferralDetailFragmentArgs{item=").append(getItem()).append("}").toString();
    }
}
