/*
 * Represents the navigation action from the share list to the LinkedIn badge post dialog, carrying
 * one FeedItem. getArguments turns it into the Bundle the destination reads under "feedItem", and
 * equality, hashing and text include the fixed action id.
 */
package com.ellavia.linkedin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.tasks.FeedItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class ShareListDialogDirections$ActionToLinkedInPostBadgeDialog implements NavDirections {
    public final HashMap values;

    /**
     * The item is always stored, even when null, so getArguments always writes the "feedItem" key.
     */
    private ShareListDialogDirections$ActionToLinkedInPostBadgeDialog(FeedItem feedItem) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.put("feedItem", feedItem);
    }

    /**
     * Public route into the private constructor; the marker argument is ignored.
     */
    public ShareListDialogDirections$ActionToLinkedInPostBadgeDialog(FeedItem feedItem, ShareListDialogDirections$1 marker) {
        this(feedItem);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("feedItem")) {
            FeedItem feedItem = (FeedItem) this.values.get("feedItem");
            // A null item takes the Parcelable branch, which stores an explicit null value under
            // the key.
            if (!Parcelable.class.isAssignableFrom(FeedItem.class) && feedItem != null) {
                if (Serializable.class.isAssignableFrom(FeedItem.class)) {
                    bundle.putSerializable("feedItem", (Serializable) Serializable.class.cast(feedItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(FeedItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("feedItem", (Parcelable) Parcelable.class.cast(feedItem));
            }
        }
        return bundle;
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
        ShareListDialogDirections$ActionToLinkedInPostBadgeDialog shareListDialogDirections$ActionToLinkedInPostBadgeDialog = (ShareListDialogDirections$ActionToLinkedInPostBadgeDialog) obj;
        if (this.values.containsKey("feedItem") != shareListDialogDirections$ActionToLinkedInPostBadgeDialog.values.containsKey("feedItem")) {
            return false;
        }
        if (getFeedItem() != null) {
            if (!getFeedItem().equals(shareListDialogDirections$ActionToLinkedInPostBadgeDialog.getFeedItem())) {
                return false;
            }
        } else if (shareListDialogDirections$ActionToLinkedInPostBadgeDialog.getFeedItem() != null) {
            return false;
        }
        // The action id is a constant, so for two instances of this class this check only fails if
        // the feed items differed earlier.
        if (getActionId() == shareListDialogDirections$ActionToLinkedInPostBadgeDialog.getActionId()) {
            return true;
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_to_linkedInPostBadgeDialog;
    }

    @Override
    public final int hashCode() {
        // Combines the item's hash, or 0 for null, with the action id: (itemHash + 31) * 31 +
        // actionId.
        return (((getFeedItem() != null ? getFeedItem().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        // Produces text of the form ActionToLinkedInPostDialog-style
        // "(actionId=<id>){feedItem=<item>}" after the class label.
        StringBuilder builder = UiHelpers.newBuilderWith("ActionToLinkedInPostBadgeDialog(actionId=");
        builder.append(getActionId());
        builder.append("){feedItem=");
        builder.append(getFeedItem());
        builder.append("}");
        return builder.toString();
    }
}
