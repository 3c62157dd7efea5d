/*
 * Holds the navigation arguments for the other-reviews dialog: one required, non-null
 * OtherReviewItem array under the key "otherReviewItems". fromBundle is the only way to create an
 * instance; it validates the bundle and stores the array in the arguments map, which the getter,
 * equals, hashCode and toString all read.
 */
package com.ellavia.performancereview.otherreviews;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.performancereview.OtherReviewItem;

import java.util.Arrays;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class OtherReviewsDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle writes its single entry.
     */
    public final HashMap arguments = new HashMap();

    private OtherReviewsDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static OtherReviewsDialogArgs fromBundle(Bundle bundle) {
        OtherReviewsDialogArgs __result = new OtherReviewsDialogArgs();
        if (ToStringHelper.containsArgument(OtherReviewsDialogArgs.class, bundle, "otherReviewItems")) {
            OtherReviewItem[] otherReviewItems;
            // The bundle yields a Parcelable[], so the elements are copied into a typed array;
            // arraycopy throws ArrayStoreException if an element is not an OtherReviewItem. Three
            // parcelables give a length-3 array, and an empty array is stored with length 0.
            Parcelable[] __array = bundle.getParcelableArray("otherReviewItems");
            if (__array != null) {
                otherReviewItems = new OtherReviewItem[__array.length];
                System.arraycopy(__array, 0, otherReviewItems, 0, __array.length);
            } else {
                otherReviewItems = null;
            }
            // A present key with a null value is rejected, as is a missing key below, so every
            // successful call stores a non-null array.
            if (otherReviewItems == null) {
                throw new IllegalArgumentException("Argument \"otherReviewItems\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("otherReviewItems", otherReviewItems);
        } else {
            throw new IllegalArgumentException("Required argument \"otherReviewItems\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final OtherReviewItem[] getOtherReviewItems() {
        // Returns the stored array itself, so changes to its elements show through this object.
        return (OtherReviewItem[]) arguments.get("otherReviewItems");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OtherReviewsDialogArgs that = (OtherReviewsDialogArgs) object;
        // Instances differ when only one of them holds the key.
        if (arguments.containsKey("otherReviewItems") != that.arguments.containsKey("otherReviewItems")) {
            return false;
        }
        if (getOtherReviewItems() != null ? !getOtherReviewItems().equals(that.getOtherReviewItems()) : that.getOtherReviewItems() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Arrays.hashCode gives 0 for null and 1 for an empty array, so the result is 31 or 32 in
        // those cases.
        result = 31 * result + Arrays.hashCode(getOtherReviewItems());
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("OtherReviewsDialogArgs{otherReviewItems=")
                .append(getOtherReviewItems())
                .append("}")
                .toString();
    }
}
