/*
 * Holds the navigation arguments for the review-rating dialog: one required, non-null
 * LevelWiseReviewDetails array under the key "levelWiseDetailList". fromBundle is the only way to
 * create an instance; it validates the bundle and stores the array in the arguments map, which the
 * getter, equals, hashCode and toString all read.
 */
package com.ellavia.performancereview.reviewrating;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.performance.LevelWiseReviewDetails;

import java.util.Arrays;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class ReviewRatingDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle writes its single entry.
     */
    public final HashMap arguments = new HashMap();

    private ReviewRatingDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ReviewRatingDialogArgs fromBundle(Bundle bundle) {
        ReviewRatingDialogArgs __result = new ReviewRatingDialogArgs();
        if (ToStringHelper.containsArgument(ReviewRatingDialogArgs.class, bundle, "levelWiseDetailList")) {
            LevelWiseReviewDetails[] levelWiseDetailList;
            // The bundle yields a Parcelable[], so the elements are copied into a typed array;
            // arraycopy throws ArrayStoreException if an element is not a LevelWiseReviewDetails.
            // Two parcelables give a length-2 array, and an empty array is stored with length 0.
            Parcelable[] __array = bundle.getParcelableArray("levelWiseDetailList");
            if (__array != null) {
                levelWiseDetailList = new LevelWiseReviewDetails[__array.length];
                System.arraycopy(__array, 0, levelWiseDetailList, 0, __array.length);
            } else {
                levelWiseDetailList = null;
            }
            // A present key with a null value is rejected, as is a missing key below, so every
            // successful call stores a non-null array.
            if (levelWiseDetailList == null) {
                throw new IllegalArgumentException("Argument \"levelWiseDetailList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("levelWiseDetailList", levelWiseDetailList);
        } else {
            throw new IllegalArgumentException("Required argument \"levelWiseDetailList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final LevelWiseReviewDetails[] getLevelWiseDetailList() {
        // Returns the stored array itself, so changes to its elements show through this object.
        return (LevelWiseReviewDetails[]) arguments.get("levelWiseDetailList");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReviewRatingDialogArgs that = (ReviewRatingDialogArgs) object;
        // Instances differ when only one of them holds the key, before the stored values are
        // compared.
        if (arguments.containsKey("levelWiseDetailList") != that.arguments.containsKey("levelWiseDetailList")) {
            return false;
        }
        if (getLevelWiseDetailList() != null ? !getLevelWiseDetailList().equals(that.getLevelWiseDetailList()) : that.getLevelWiseDetailList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Arrays.hashCode gives 0 for null and 1 for an empty array, so the result is 31 or 32 in
        // those cases.
        result = 31 * result + Arrays.hashCode(getLevelWiseDetailList());
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ReviewRatingDialogArgs{levelWiseDetailList=")
                .append(getLevelWiseDetailList())
                .append("}")
                .toString();
    }
}
