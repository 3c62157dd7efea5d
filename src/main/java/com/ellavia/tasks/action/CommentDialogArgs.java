/*
 * Reads the comment dialog's two required navigation arguments, id and fromCommentItem, from a
 * Bundle into the values map. fromBundle is the sole factory, as the constructor is private, and
 * it throws IllegalArgumentException naming the first absent key, so every instance it returns
 * holds both keys. The getters, equals, hashCode and toString all read from that map.
 */
package com.ellavia.tasks.action;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommentDialogArgs implements NavArgs {
    /**
     * Boxed argument values keyed by name, filled by fromBundle.
     */
    public final HashMap values = new HashMap();

    private CommentDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CommentDialogArgs fromBundle(Bundle bundle) {
        CommentDialogArgs __result = new CommentDialogArgs();
        bundle.setClassLoader(CommentDialogArgs.class.getClassLoader());
        // Presence is tested before getInt because a missing int reads back as 0 rather than
        // failing.
        if (bundle.containsKey("id")) {
            int id;
            id = bundle.getInt("id");
            __result.values.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        // getBoolean would give false for an absent key, so the explicit check keeps
        // fromCommentItem required.
        if (bundle.containsKey("fromCommentItem")) {
            boolean fromCommentItem;
            fromCommentItem = bundle.getBoolean("fromCommentItem");
            __result.values.put("fromCommentItem", fromCommentItem);
        } else {
            throw new IllegalArgumentException("Required argument \"fromCommentItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final boolean getFromCommentItem() {
        return (boolean) values.get("fromCommentItem");
    }

    @SuppressWarnings("unchecked")
    public final int getId() {
        return (int) values.get("id");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CommentDialogArgs that = (CommentDialogArgs) object;
        if (values.containsKey("id") != that.values.containsKey("id")) {
            return false;
        }
        if (getId() != that.getId()) {
            return false;
        }
        if (values.containsKey("fromCommentItem") != that.values.containsKey("fromCommentItem")) {
            return false;
        }
        if (getFromCommentItem() != that.getFromCommentItem()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: id 5 and fromCommentItem false give 31 + 5 = 36, then 36 × 31 + 0 = 1116.
        result = 31 * result + getId();
        result = 31 * result + (getFromCommentItem() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CommentDialogArgs{"
                + "id=" + getId()
                + ", fromCommentItem=" + getFromCommentItem()
                + "}";
    }

}
