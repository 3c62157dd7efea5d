/*
 * Describes one navigation action that carries a wish list, a single wish and a flag to the
 * new-message destination. Callers build it through the public constructor, which forwards to the
 * private one that fills the arguments map. getArguments then copies that map into a Bundle under
 * the same three keys. The typed getters, equals, hashCode and toString all read that same map, so
 * every stored key shapes identity and output.
 */
package com.ellavia.tasks.wishpackage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.wishes.WishItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class MyWishFragmentDirections$ActionWishFragmentToNewMessageFragment implements NavDirections {
    /**
     * Argument values keyed by name; the constructor fills all three keys, so the containsKey
     * checks below hold for instances built here.
     */
    public final HashMap arguments;

    private MyWishFragmentDirections$ActionWishFragmentToNewMessageFragment(WishItem[] wishItemArr, WishItem wishItem, boolean z) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("list", wishItemArr);
        hashMap.put("data", wishItem);
        hashMap.put("isFromMyWish", Boolean.valueOf(z));
    }

    /**
     * The marker argument is ignored; it only makes this signature differ from the private
     * constructor.
     */
    public MyWishFragmentDirections$ActionWishFragmentToNewMessageFragment(WishItem[] wishItemArr, WishItem wishItem, boolean z, MyWishFragmentDirections$1 marker) {
        this(wishItemArr, wishItem, z);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_WishFragment_to_newMessageFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("list")) {
            // Stored as a Parcelable array; a null list is passed through as a null value.
            bundle.putParcelableArray("list", (WishItem[]) this.arguments.get("list"));
        }
        if (this.arguments.containsKey("data")) {
            WishItem wishItem = (WishItem) this.arguments.get("data");
            // The Serializable path runs only when WishItem is not Parcelable and the item is
            // non-null; otherwise, including a null item, putParcelable stores it.
            if (!Parcelable.class.isAssignableFrom(WishItem.class) && wishItem != null) {
                if (!Serializable.class.isAssignableFrom(WishItem.class)) {
                    // A type that is neither Parcelable nor Serializable cannot go into a Bundle,
                    // so building the arguments fails here.
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(WishItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(wishItem));
            } else {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(wishItem));
            }
        }
        if (this.arguments.containsKey("isFromMyWish")) {
            bundle.putBoolean("isFromMyWish", ((Boolean) this.arguments.get("isFromMyWish")).booleanValue());
        }
        return bundle;
    }

    public final WishItem getData() {
        return (WishItem) this.arguments.get("data");
    }

    public final boolean getIsFromMyWish() {
        // Unboxes the stored Boolean; a missing key would throw NullPointerException, which the
        // constructor rules out by always storing the flag.
        return ((Boolean) this.arguments.get("isFromMyWish")).booleanValue();
    }

    public final WishItem[] getList() {
        return (WishItem[]) this.arguments.get("list");
    }

    @Override
    public final int hashCode() {
        // Folds list contents, data, flag and action id with multiplier 31; e.g. null list, null
        // data and flag true give ((31*31)*31+1)*31 = 923552 plus the action id, wrapping on int
        // overflow.
        return ((((((Arrays.hashCode(getList()) + 31) * 31) + (getData() != null ? getData().hashCode() : 0)) * 31) + (getIsFromMyWish() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder sb = UiHelpers.newBuilderWith("ActionWishFragmentToNewMessageFragment(actionId=");
        sb.append(getActionId());
        sb.append("){list=");
        // Appending an array gives its default Object text (type and identity hash), not its
        // elements.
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
        MyWishFragmentDirections$ActionWishFragmentToNewMessageFragment that = (MyWishFragmentDirections$ActionWishFragmentToNewMessageFragment) obj;
        if (this.arguments.containsKey("list") != that.arguments.containsKey("list")) {
            return false;
        }
        if (getList() != null) {
            // Arrays compare with Object.equals here, so two lists match only when they are the
            // same array instance; a null list matches only another null list.
            if (!getList().equals(that.getList())) {
                return false;
            }
        } else if (that.getList() != null) {
            return false;
        }
        if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            if (!getData().equals(that.getData())) {
                return false;
            }
        } else if (that.getData() != null) {
            return false;
        }
        return this.arguments.containsKey("isFromMyWish") == that.arguments.containsKey("isFromMyWish") && getIsFromMyWish() == that.getIsFromMyWish() && getActionId() == that.getActionId();
    }
}
