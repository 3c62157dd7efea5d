/*
 * Navigation arguments for the More screen, holding one optional "moreType" value read from a
 * Bundle. fromBundle is the only way to build an instance, and it always stores the key, with null
 * when the bundle lacks it. equals, hashCode and toString all go through getMoreType.
 */
package com.ellavia.more;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.widgets.MoreWidgetNavigation;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class MoreFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; after fromBundle it always contains "moreType".
     */
    public final HashMap values = new HashMap();

    public static MoreFragmentArgs fromBundle(Bundle bundle) {
        MoreFragmentArgs moreFragmentArgs = new MoreFragmentArgs();
        if (ToStringHelper.containsArgument(MoreFragmentArgs.class, bundle, "moreType")) {
            // MoreWidgetNavigation must be Parcelable or Serializable to be read from a Bundle;
            // otherwise UnsupportedOperationException is thrown before any cast.
            if (!Parcelable.class.isAssignableFrom(MoreWidgetNavigation.class) && !Serializable.class.isAssignableFrom(MoreWidgetNavigation.class)) {
                throw new UnsupportedOperationException(ToStringHelper.appendClassName(MoreWidgetNavigation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            moreFragmentArgs.values.put("moreType", (MoreWidgetNavigation) bundle.get("moreType"));
        } else {
            // Stored as null rather than left out, so the containsKey check in equals matches
            // between any two instances made here.
            moreFragmentArgs.values.put("moreType", null);
        }
        return moreFragmentArgs;
    }

    public final MoreWidgetNavigation getMoreType() {
        return (MoreWidgetNavigation) this.values.get("moreType");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MoreFragmentArgs moreFragmentArgs = (MoreFragmentArgs) obj;
        if (this.values.containsKey("moreType") != moreFragmentArgs.values.containsKey("moreType")) {
            return false;
        }
        // Null-safe: two null moreType values are equal, and a null is never equal to a non-null
        // value.
        return getMoreType() != null ? getMoreType().equals(moreFragmentArgs.getMoreType()) : moreFragmentArgs.getMoreType() == null;
    }

    @Override
    public final int hashCode() {
        // A null moreType gives 31 + 0 = 31.
        return 31 + (getMoreType() != null ? getMoreType().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newBuilderWith("MoreFragmentArgs{moreType=");
        builder.append(getMoreType());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Private, so fromBundle is the only entry point.
     */
    private MoreFragmentArgs() {
    }
}
