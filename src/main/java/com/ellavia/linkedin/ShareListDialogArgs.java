/*
 * Carries the share-list dialog's navigation arguments: a FeedItem and a team id. Instances come
 * from fromBundle when reading arguments, or from Builder when creating them. toBundle writes them
 * back under the same keys, and equality and hashing cover both values.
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

public class ShareListDialogArgs implements NavArgs {
    public final HashMap values;

    private ShareListDialogArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the map, so a Builder's later changes to its own map do not leak into args that were
     * already built.
     */
    private ShareListDialogArgs(HashMap map) {
        this.values = new HashMap();
        this.values.putAll(map);
    }

    /**
     * Public entry used by Builder.build, which passes null for the marker; the marker only
     * separates this from the private constructor.
     */
    public ShareListDialogArgs(HashMap map, ShareListDialogArgs$1 marker) {
        this(map);
    }

    /**
     * Reads "feedItem" first, then "teamId", so a bundle missing both reports the missing feed
     * item.
     */
    public static ShareListDialogArgs fromBundle(Bundle bundle) {
        ShareListDialogArgs shareListDialogArgs = new ShareListDialogArgs();
        if (ToStringHelper.hasArgument(ShareListDialogArgs.class, bundle, "feedItem")) {
            if (Parcelable.class.isAssignableFrom(FeedItem.class) || Serializable.class.isAssignableFrom(FeedItem.class)) {
                FeedItem feedItem = (FeedItem) bundle.get("feedItem");
                shareListDialogArgs.values.put("feedItem", feedItem);
                // Checks the key directly, because getInt would otherwise return 0 for a missing
                // team id.
                if (!bundle.containsKey("teamId")) {
                    throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
                }
                int i = bundle.getInt("teamId");
                shareListDialogArgs.values.put("teamId", Integer.valueOf(i));
                return shareListDialogArgs;
            }
            throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(FeedItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"feedItem\" is missing and does not have an android:defaultValue");
    }

    public final FeedItem getFeedItem() {
        return (FeedItem) this.values.get("feedItem");
    }

    public final int getTeamId() {
        return ((Integer) this.values.get("teamId")).intValue();
    }

    /**
     * Only keys present in the map are written, so args built by fromBundle or Builder always
     * produce both entries.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("feedItem")) {
            FeedItem feedItem = (FeedItem) this.values.get("feedItem");
            // Uses putParcelable when FeedItem is Parcelable or the item is null; putSerializable
            // is used only for a non-null Serializable item.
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
        if (this.values.containsKey("teamId")) {
            bundle.putInt("teamId", ((Integer) this.values.get("teamId")).intValue());
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShareListDialogArgs shareListDialogArgs = (ShareListDialogArgs) obj;
        if (this.values.containsKey("feedItem") != shareListDialogArgs.values.containsKey("feedItem")) {
            return false;
        }
        if (getFeedItem() != null) {
            if (!getFeedItem().equals(shareListDialogArgs.getFeedItem())) {
                return false;
            }
        } else if (shareListDialogArgs.getFeedItem() != null) {
            return false;
        }
        // After the feed items match, the team ids must also match both in presence and in value.
        return this.values.containsKey("teamId") == shareListDialogArgs.values.containsKey("teamId") && getTeamId() == shareListDialogArgs.getTeamId();
    }

    @Override
    public final int hashCode() {
        // For example, a null item with teamId 7 gives (0 + 31) * 31 + 7 = 968.
        return (((getFeedItem() != null ? getFeedItem().hashCode() : 0) + 31) * 31) + getTeamId();
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ShareListDialogArgs{feedItem=").append(getFeedItem()).append(", teamId=").append(getTeamId()).append("}").toString();
    }

    /**
     * Requires both arguments up front, so build never produces args missing a key.
     */
    public static class Builder {
        public final HashMap values;

        public Builder(FeedItem feedItem, int i) {
            HashMap hashMap = new HashMap();
            this.values = hashMap;
            hashMap.put("feedItem", feedItem);
            hashMap.put("teamId", Integer.valueOf(i));
        }

        public final ShareListDialogArgs build() {
            return new ShareListDialogArgs(values, null);
        }
    }
}
