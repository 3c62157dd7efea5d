/*
 * Holds the arguments of the empty-helpdesk dialog: a single non-null HelpdeskUIItem under the key
 * "item". Instances come either from Builder, which validates the item and copies its map into the
 * args on build, or from fromBundle, which checks for the key, the class's serializability and a
 * non-null value. toBundle writes the item back as Parcelable or Serializable, and equals and
 * hashCode compare only the item.
 */
package com.ellavia.helpdesk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;
import com.ellavia.helpdesk.model.HelpdeskUIItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class EmptyHelpdeskDialogFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public static class Builder {
        public final HashMap arguments;

        /**
         * The item is required up front; a null fails here instead of at build time.
         */
        public Builder(HelpdeskUIItem helpdeskUIItem) {
            this.arguments = new HashMap();
            if (helpdeskUIItem == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("item", helpdeskUIItem);
        }

        public EmptyHelpdeskDialogFragmentArgs build() {
            return new EmptyHelpdeskDialogFragmentArgs(this.arguments);
        }
    }

    private EmptyHelpdeskDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map with putAll, so later changes to the builder's map do not reach this
     * instance; the item object itself is shared.
     */
    private EmptyHelpdeskDialogFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    public EmptyHelpdeskDialogFragmentArgs(HashMap hashMap, EmptyHelpdeskDialogFragmentArgs$1 emptyHelpdeskDialogFragmentArgs$1) {
        this(hashMap);
    }

    /**
     * Checks run in order: key presence, then the class check on HelpdeskUIItem, then the cast and
     * null check, so a bundle without "item" fails with the missing-argument message first.
     */
    public static EmptyHelpdeskDialogFragmentArgs fromBundle(Bundle bundle) {
        EmptyHelpdeskDialogFragmentArgs emptyHelpdeskDialogFragmentArgs = new EmptyHelpdeskDialogFragmentArgs();
        if (!ToStringHelper.containsArgument(EmptyHelpdeskDialogFragmentArgs.class, bundle, "item")) {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        // This test depends only on the class, not on the bundle, and throws when HelpdeskUIItem
        // is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(HelpdeskUIItem.class) && !Serializable.class.isAssignableFrom(HelpdeskUIItem.class)) {
            throw new UnsupportedOperationException(ToStringHelper.buildClassMessage(HelpdeskUIItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under "item" throws ClassCastException here; a null value is
        // rejected just below.
        HelpdeskUIItem helpdeskUIItem = (HelpdeskUIItem) bundle.get("item");
        if (helpdeskUIItem == null) {
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        emptyHelpdeskDialogFragmentArgs.arguments.put("item", helpdeskUIItem);
        return emptyHelpdeskDialogFragmentArgs;
    }

    public final HelpdeskUIItem getItem() {
        return (HelpdeskUIItem) this.arguments.get("item");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("item")) {
            HelpdeskUIItem helpdeskUIItem = (HelpdeskUIItem) this.arguments.get("item");
            // A null item or a Parcelable class goes to putParcelable; Serializable is used only
            // for a non-null item of a non-Parcelable class.
            if (!Parcelable.class.isAssignableFrom(HelpdeskUIItem.class) && helpdeskUIItem != null) {
                if (!Serializable.class.isAssignableFrom(HelpdeskUIItem.class)) {
                    throw new UnsupportedOperationException(ToStringHelper.buildClassMessage(HelpdeskUIItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("item", (Serializable) Serializable.class.cast(helpdeskUIItem));
            } else {
                bundle.putParcelable("item", (Parcelable) Parcelable.class.cast(helpdeskUIItem));
            }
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
        EmptyHelpdeskDialogFragmentArgs emptyHelpdeskDialogFragmentArgs = (EmptyHelpdeskDialogFragmentArgs) obj;
        if (this.arguments.containsKey("item") != emptyHelpdeskDialogFragmentArgs.arguments.containsKey("item")) {
            return false;
        }
        // Two args are equal when both have or both lack the item key and their items are equal or
        // both null.
        return getItem() == null ? emptyHelpdeskDialogFragmentArgs.getItem() == null : getItem().equals(emptyHelpdeskDialogFragmentArgs.getItem());
    }

    @Override
    public final int hashCode() {
        // Example: with no item the hash is 31; otherwise it is 31 plus the item's hash, wrapping
        // on int overflow.
        return 31 + (getItem() != null ? getItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("EmptyHelpdeskDialogFragmentArgs{item=").append(getItem()).append("}").toString();
    }
}
