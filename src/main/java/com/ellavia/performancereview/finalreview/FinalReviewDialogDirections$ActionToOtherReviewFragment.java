/*
 * Describes the navigation action R.id.action_to_other_review_fragment, which carries one required
 * OtherReviewItem array. A constructor rejects a null array, and getArguments copies the stored
 * array into a fresh Bundle for navigation. equals, hashCode and toString read the same map.
 */
package com.ellavia.performancereview.finalreview;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.performancereview.OtherReviewItem;

import java.util.Arrays;
import java.util.HashMap;

public class FinalReviewDialogDirections$ActionToOtherReviewFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The null check means every instance built here holds the key, so the containsKey test in
     * getArguments passes for it.
     */
    private FinalReviewDialogDirections$ActionToOtherReviewFragment(OtherReviewItem[] otherReviewItemArr) {
        if (otherReviewItemArr != null) {
            this.arguments.put("otherReviewItems", otherReviewItemArr);
            return;
        }
        throw new IllegalArgumentException("Argument \"otherReviewItems\" is marked as non-null but was passed a null value.");
    }

    /**
     * The marker argument is ignored; it only gives this public constructor a signature distinct
     * from the private one.
     */
    public FinalReviewDialogDirections$ActionToOtherReviewFragment(OtherReviewItem[] otherReviewItemArr,
            FinalReviewDialogDirections$1 marker) {
        this(otherReviewItemArr);
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_other_review_fragment;
    }

    public final OtherReviewItem[] getOtherReviewItems() {
        return (OtherReviewItem[]) this.arguments.get("otherReviewItems");
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, with the array stored as a Parcelable array.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("otherReviewItems")) {
            bundle.putParcelableArray("otherReviewItems", (OtherReviewItem[]) this.arguments.get("otherReviewItems"));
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
        FinalReviewDialogDirections$ActionToOtherReviewFragment actionToOtherReviewFragment = (FinalReviewDialogDirections$ActionToOtherReviewFragment) obj;
        if (this.arguments.containsKey("otherReviewItems") != actionToOtherReviewFragment.arguments.containsKey("otherReviewItems")) {
            return false;
        }
        if (getOtherReviewItems() != null) {
            if (!getOtherReviewItems().equals(actionToOtherReviewFragment.getOtherReviewItems())) {
                return false;
            }
        } else if (actionToOtherReviewFragment.getOtherReviewItems() != null) {
            return false;
        }
        if (getActionId() == actionToOtherReviewFragment.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the elements; for an empty array it is 1, giving (1 + 31) * 31 +
        // actionId = 992 + actionId.
        return ((Arrays.hashCode(getOtherReviewItems()) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionToOtherReviewFragment(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("otherReviewItems=");
        // Appends the array's default toString, meaning its type and identity hash, not the items.
        sb.append(getOtherReviewItems());
        sb.append("}");
        return sb.toString();
    }
}
