/*
 * Describes navigation along the action_to_cheers_dialog action with count, id and isCommentCheer.
 * The private constructor stores all three values in the values map, and getArguments copies them
 * into a fresh Bundle under the same keys and types that CheersListDialogArgs.fromBundle requires,
 * so that bundle passes its checks. getActionId supplies the action's resource id, which equals,
 * hashCode and toString include alongside the argument values.
 */
package com.ellavia.tasks.action;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class CommentListDialogDirections$ActionToCheersDialog implements NavDirections {
    /**
     * Boxed arguments keyed by name; both constructors fill all three keys, so after construction
     * each key is present for the getters.
     */
    public final HashMap values = new HashMap();

    private CommentListDialogDirections$ActionToCheersDialog(int count, int id, boolean isCommentCheer) {
        values.put("count", count);
        values.put("id", id);
        values.put("isCommentCheer", isCommentCheer);
    }

    // Accessor used by CommentListDialogDirections to reach the private constructor
    public CommentListDialogDirections$ActionToCheersDialog(int count, int id, boolean isCommentCheer,
            CommentListDialogDirections$1 marker) {
        this(count, id, isCommentCheer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to it do not reach the
        // values map.
        Bundle __result = new Bundle();
        // These presence checks pass for any instance built by the constructors, which put every
        // key.
        if (values.containsKey("count")) {
            int count = (int) values.get("count");
            __result.putInt("count", count);
        }
        if (values.containsKey("id")) {
            int id = (int) values.get("id");
            __result.putInt("id", id);
        }
        if (values.containsKey("isCommentCheer")) {
            boolean isCommentCheer = (boolean) values.get("isCommentCheer");
            __result.putBoolean("isCommentCheer", isCommentCheer);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final int getCount() {
        return (int) values.get("count");
    }

    @SuppressWarnings("unchecked")
    public final int getId() {
        return (int) values.get("id");
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsCommentCheer() {
        return (boolean) values.get("isCommentCheer");
    }

    @Override
    public final int getActionId() {
        // Resource id of the navigation action; it does not depend on the argument values.
        return R.id.action_to_cheers_dialog;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CommentListDialogDirections$ActionToCheersDialog that = (CommentListDialogDirections$ActionToCheersDialog) object;
        if (values.containsKey("count") != that.values.containsKey("count")) {
            return false;
        }
        if (getCount() != that.getCount()) {
            return false;
        }
        if (values.containsKey("id") != that.values.containsKey("id")) {
            return false;
        }
        if (getId() != that.getId()) {
            return false;
        }
        if (values.containsKey("isCommentCheer") != that.values.containsKey("isCommentCheer")) {
            return false;
        }
        if (getIsCommentCheer() != that.getIsCommentCheer()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + getCount();
        result = 31 * result + getId();
        result = 31 * result + (getIsCommentCheer() ? 1 : 0);
        // After the same 31-based fold over count, id and isCommentCheer that CheersListDialogArgs
        // uses, the action id is mixed in as a fourth term, so it also takes part in the hash.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // Puts the action id in parentheses before the braced arguments, for example
        // ActionToCheersDialog(actionId=…){count=3, id=7, isCommentCheer=true}.
        return "ActionToCheersDialog(actionId=" + getActionId() + "){"
                + "count=" + getCount()
                + ", id=" + getId()
                + ", isCommentCheer=" + getIsCommentCheer()
                + "}";
    }
}
