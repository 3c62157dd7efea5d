/*
 * Rebuilds the new-message screen's arguments from a Bundle: fromBundle reads the keys list, data
 * and isFromMyWish, in that order, into the map and rejects the first one that is missing. Once
 * built, the typed getters read that map, and equals, hashCode and toString derive from the same
 * three values, with no action id involved.
 */
package com.ellavia.tasks.wishpackage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.wishes.WishItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class NewMessageFragmentArgs implements NavArgs {
    /**
     * fromBundle is the way to build an instance, as the constructor is private and leaves this
     * map empty.
     */
    public final HashMap arguments;

    private NewMessageFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static NewMessageFragmentArgs fromBundle(Bundle bundle) {
        WishItem[] wishItemArr;
        NewMessageFragmentArgs newMessageFragmentArgs = new NewMessageFragmentArgs();
        // Checks run list, then data, then isFromMyWish; e.g. a Bundle holding only list and data
        // fails with the isFromMyWish message.
        if (ToStringHelper.hasArgument(NewMessageFragmentArgs.class, bundle, "list")) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("list");
            if (parcelableArray != null) {
                // Copies into a new WishItem array because the Bundle returns Parcelable[];
                // System.arraycopy throws ArrayStoreException if an element is not a WishItem, and
                // a null array stays null.
                wishItemArr = new WishItem[parcelableArray.length];
                System.arraycopy(parcelableArray, 0, wishItemArr, 0, parcelableArray.length);
            } else {
                wishItemArr = null;
            }
            newMessageFragmentArgs.arguments.put("list", wishItemArr);
            if (bundle.containsKey("data")) {
                // Guards the cast below: a type that is neither Parcelable nor Serializable could
                // not have been stored in a Bundle.
                if (!Parcelable.class.isAssignableFrom(WishItem.class) && !Serializable.class.isAssignableFrom(WishItem.class)) {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(WishItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                // A null value under the key is accepted and kept as null data.
                WishItem wishItem = (WishItem) bundle.get("data");
                newMessageFragmentArgs.arguments.put("data", wishItem);
                if (bundle.containsKey("isFromMyWish")) {
                    // Read only after containsKey succeeds, so getBoolean's false default is never
                    // taken for a missing flag.
                    newMessageFragmentArgs.arguments.put("isFromMyWish", Boolean.valueOf(bundle.getBoolean("isFromMyWish")));
                    return newMessageFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"isFromMyWish\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
    }

    public final WishItem getData() {
        return (WishItem) this.arguments.get("data");
    }

    public final boolean getIsFromMyWish() {
        return ((Boolean) this.arguments.get("isFromMyWish")).booleanValue();
    }

    public final WishItem[] getList() {
        return (WishItem[]) this.arguments.get("list");
    }

    @Override
    public final int hashCode() {
        // Same 31-based fold as the action minus the action id; null list, null data and flag true
        // give (31*31)*31+1 = 29792.
        return ((((Arrays.hashCode(getList()) + 31) * 31) + (getData() != null ? getData().hashCode() : 0)) * 31) + (getIsFromMyWish() ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = UiHelpers.newBuilderWith("NewMessageFragmentArgs{list=");
        sb.append(getList());
        sb.append(", data=");
        sb.append(getData());
        sb.append(", isFromMyWish=");
        sb.append(getIsFromMyWish());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NewMessageFragmentArgs newMessageFragmentArgs = (NewMessageFragmentArgs) obj;
        if (this.arguments.containsKey("list") != newMessageFragmentArgs.arguments.containsKey("list")) {
            return false;
        }
        if (getList() != null) {
            // List equality is by array identity, while hashCode hashes the array's contents.
            if (!getList().equals(newMessageFragmentArgs.getList())) {
                return false;
            }
        } else if (newMessageFragmentArgs.getList() != null) {
            return false;
        }
        if (this.arguments.containsKey("data") != newMessageFragmentArgs.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            if (!getData().equals(newMessageFragmentArgs.getData())) {
                return false;
            }
        } else if (newMessageFragmentArgs.getData() != null) {
            return false;
        }
        return this.arguments.containsKey("isFromMyWish") == newMessageFragmentArgs.arguments.containsKey("isFromMyWish") && getIsFromMyWish() == newMessageFragmentArgs.getIsFromMyWish();
    }
}
