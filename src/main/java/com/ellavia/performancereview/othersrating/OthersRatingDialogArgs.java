/*
 * Holds the navigation arguments for the others-rating dialog: one required, non-null
 * OthersRatingItem array under the key "othersRatingItemList". fromBundle is the only way to
 * create an instance; it validates the bundle and stores the array in the arguments map, which the
 * getter, equals, hashCode and toString all read.
 */
package com.ellavia.performancereview.othersrating;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.performancereview.OthersRatingItem;

import java.util.Arrays;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class OthersRatingDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle writes its single entry.
     */
    public final HashMap arguments = new HashMap();

    private OthersRatingDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static OthersRatingDialogArgs fromBundle(Bundle bundle) {
        OthersRatingDialogArgs __result = new OthersRatingDialogArgs();
        if (ToStringHelper.containsArgument(OthersRatingDialogArgs.class, bundle, "othersRatingItemList")) {
            OthersRatingItem[] othersRatingItemList;
            // The bundle yields a Parcelable[], so the elements are copied into a typed array;
            // arraycopy throws ArrayStoreException if an element is not an OthersRatingItem. Four
            // parcelables give a length-4 array, and an empty array is stored with length 0.
            Parcelable[] __array = bundle.getParcelableArray("othersRatingItemList");
            if (__array != null) {
                othersRatingItemList = new OthersRatingItem[__array.length];
                System.arraycopy(__array, 0, othersRatingItemList, 0, __array.length);
            } else {
                othersRatingItemList = null;
            }
            // A present key with a null value is rejected, as is a missing key below, so every
            // successful call stores a non-null array.
            if (othersRatingItemList == null) {
                throw new IllegalArgumentException("Argument \"othersRatingItemList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("othersRatingItemList", othersRatingItemList);
        } else {
            throw new IllegalArgumentException("Required argument \"othersRatingItemList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final OthersRatingItem[] getOthersRatingItemList() {
        // Returns the stored array itself, so changes to its elements show through this object.
        return (OthersRatingItem[]) arguments.get("othersRatingItemList");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OthersRatingDialogArgs that = (OthersRatingDialogArgs) object;
        // Instances differ when only one of them holds the key, before the stored values are
        // compared.
        if (arguments.containsKey("othersRatingItemList") != that.arguments.containsKey("othersRatingItemList")) {
            return false;
        }
        if (getOthersRatingItemList() != null ? !getOthersRatingItemList().equals(that.getOthersRatingItemList()) : that.getOthersRatingItemList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Arrays.hashCode gives 0 for null and 1 for an empty array, so the result is 31 or 32 in
        // those cases.
        result = 31 * result + Arrays.hashCode(getOthersRatingItemList());
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("OthersRatingDialogArgs{othersRatingItemList=")
                .append(getOthersRatingItemList())
                .append("}")
                .toString();
    }
}
