/*
 * Holds the navigation arguments of the LinkedIn badge post dialog as a single required FeedItem
 * stored under "feedItem". fromBundle is the only way to build it, and equality, hashing and text
 * are all derived from that one value.
 */
package com.ellavia.linkedin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.tasks.FeedItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class LinkedinPostBadgeDialogArgs implements NavArgs {
    public final HashMap values;

    private LinkedinPostBadgeDialogArgs() {
        this.values = new HashMap();
    }

    /**
     * Fails with IllegalArgumentException when "feedItem" is absent; a key that is present but
     * holds null is stored as null, not rejected.
     */
    public static LinkedinPostBadgeDialogArgs fromBundle(Bundle bundle) {
        LinkedinPostBadgeDialogArgs linkedinPostBadgeDialogArgs = new LinkedinPostBadgeDialogArgs();
        if (ToStringHelper.hasArgument(LinkedinPostBadgeDialogArgs.class, bundle, "feedItem")) {
            // A type guard on FeedItem itself, not on the value, so it gives the same answer on
            // every call.
            if (Parcelable.class.isAssignableFrom(FeedItem.class) || Serializable.class.isAssignableFrom(FeedItem.class)) {
                FeedItem feedItem = (FeedItem) bundle.get("feedItem");
                linkedinPostBadgeDialogArgs.values.put("feedItem", feedItem);
                return linkedinPostBadgeDialogArgs;
            }
            throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(FeedItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"feedItem\" is missing and does not have an android:defaultValue");
    }

    public final FeedItem getFeedItem() {
        return (FeedItem) this.values.get("feedItem");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LinkedinPostBadgeDialogArgs linkedinPostBadgeDialogArgs = (LinkedinPostBadgeDialogArgs) obj;
        // Compares presence of the key first, then the items with null-safe equality, so two null
        // items are equal.
        if (this.values.containsKey("feedItem") != linkedinPostBadgeDialogArgs.values.containsKey("feedItem")) {
            return false;
        }
        if (getFeedItem() != null) {
            if (!getFeedItem().equals(linkedinPostBadgeDialogArgs.getFeedItem())) {
                return false;
            }
            return true;
        } else if (linkedinPostBadgeDialogArgs.getFeedItem() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null item hashes to 31; otherwise the result is 31 plus the item's own hash.
        return 31 + (getFeedItem() != null ? getFeedItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("LinkedinPostBadgeDialogArgs{feedItem=").append(getFeedItem()).append("}").toString();
    }
}
