/*
 * Holds the one required navigation argument, "item", a MyWishItem read from a Bundle. fromBundle
 * is the only way to build an instance from outside the class, and it validates the argument
 * before storing it in argumentMap. getItem reads it back, and equals, hashCode and toString all
 * go through it.
 */
package com.ellavia.tasks.wishpackage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.wishes.MyWishItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class MyWishFragmentArgs implements NavArgs {
    public final HashMap argumentMap;

    private MyWishFragmentArgs() {
        this.argumentMap = new HashMap();
    }

    /**
     * Three checks run before the item is stored: ToStringHelper.hasArgument must report the key,
     * MyWishItem must implement Parcelable or Serializable, and the stored value must be non-null.
     * Each check throws on failure, so a returned instance always holds a non-null item.
     */
    public static MyWishFragmentArgs fromBundle(Bundle bundle) {
        MyWishFragmentArgs MyWishFragmentArgs = new MyWishFragmentArgs();
        if (!ToStringHelper.hasArgument(MyWishFragmentArgs.class,bundle,"item")){
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        // Failing this type check throws UnsupportedOperationException rather than
        // IllegalArgumentException, because the fault lies in the type, not in the Bundle.
        if (!Parcelable.class.isAssignableFrom(MyWishItem.class) && !Serializable.class.isAssignableFrom(MyWishItem.class)) {
            throw new UnsupportedOperationException(ToStringHelper.appendClassName(MyWishItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }

        // The cast throws ClassCastException if "item" holds some other type.
        MyWishItem item = (MyWishItem) bundle.get("item");
        if (item == null) {
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        MyWishFragmentArgs.argumentMap.put("item", item);
        return MyWishFragmentArgs;
    }

    public final MyWishItem getItem() {
        return (MyWishItem) this.argumentMap.get("item");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyWishFragmentArgs that = (MyWishFragmentArgs) object;
        if (this.argumentMap.containsKey("item") != that.argumentMap.containsKey("item")) {
            return false;
        }
        // Equal when both hold equal items, or when both hold null.
        return getItem() == null ? that.getItem() == null : getItem().equals(that.getItem());
    }

    @Override
    public final int hashCode() {
        // A null item hashes to 31; otherwise the result is 31 plus the item's hash.
        return (31*1) + (getItem() != null ? getItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newBuilderWith("MyWishFragmentArgs{item=");
        builder.append(getItem());
        builder.append("}");
        return builder.toString();
    }
}
