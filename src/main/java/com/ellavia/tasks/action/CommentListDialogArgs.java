/*
 * Carries the comment list dialog's navigation arguments, feedId and commentCount, both required
 * ints parsed from a Bundle by fromBundle. The private constructor leaves fromBundle as the only
 * way to create an instance, and its exceptions for missing keys mean the getters can unbox from
 * the values map without a null check. equals compares feedId then commentCount, the same order
 * hashCode folds them in.
 */
package com.ellavia.tasks.action;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommentListDialogArgs implements NavArgs {
    public final HashMap values = new HashMap();

    private CommentListDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CommentListDialogArgs fromBundle(Bundle bundle) {
        CommentListDialogArgs __result = new CommentListDialogArgs();
        bundle.setClassLoader(CommentListDialogArgs.class.getClassLoader());
        // A missing key must fail rather than default, since getInt would return 0; feedId is
        // checked first, so a bundle lacking both keys reports feedId.
        if (bundle.containsKey("feedId")) {
            int feedId;
            feedId = bundle.getInt("feedId");
            __result.values.put("feedId", feedId);
        } else {
            throw new IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("commentCount")) {
            int commentCount;
            commentCount = bundle.getInt("commentCount");
            __result.values.put("commentCount", commentCount);
        } else {
            throw new IllegalArgumentException("Required argument \"commentCount\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final int getCommentCount() {
        return (int) values.get("commentCount");
    }

    @SuppressWarnings("unchecked")
    public final int getFeedId() {
        return (int) values.get("feedId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CommentListDialogArgs that = (CommentListDialogArgs) object;
        if (values.containsKey("feedId") != that.values.containsKey("feedId")) {
            return false;
        }
        if (getFeedId() != that.getFeedId()) {
            return false;
        }
        if (values.containsKey("commentCount") != that.values.containsKey("commentCount")) {
            return false;
        }
        if (getCommentCount() != that.getCommentCount()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // feedId 2 and commentCount 10 hash to 31 + 2 = 33, then 33 × 31 + 10 = 1033.
        result = 31 * result + getFeedId();
        result = 31 * result + getCommentCount();
        return result;
    }

    @Override
    public final String toString() {
        // Prints, for example, CommentListDialogArgs{feedId=2, commentCount=10}.
        return "CommentListDialogArgs{"
                + "feedId=" + getFeedId()
                + ", commentCount=" + getCommentCount()
                + "}";
    }

}
