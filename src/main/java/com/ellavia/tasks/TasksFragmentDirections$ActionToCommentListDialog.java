/*
 * Describes a navigation action to a comment list dialog, passing a feed id and a comment count.
 * The constructor boxes both ints into the arguments map. getArguments writes them into a Bundle
 * with putInt, and the getters unbox them. equals, hashCode and toString combine the two values
 * with the constant action id.
 */
package com.ellavia.tasks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import app.util.UiHelpers;

import java.util.HashMap;

public class TasksFragmentDirections$ActionToCommentListDialog implements NavDirections {
    /**
     * Argument name to boxed Integer, for feedId and commentCount.
     */
    public final HashMap arguments;

    private TasksFragmentDirections$ActionToCommentListDialog(int feedId, int commentCount) {
        this.arguments = new HashMap();
        this.arguments.put("feedId", Integer.valueOf(feedId));
        // Both entries are always present after construction, which the getters' unboxing needs.
        this.arguments.put("commentCount", Integer.valueOf(commentCount));
    }

    // Accessor used by TasksFragmentDirections to reach the private constructor.
    public TasksFragmentDirections$ActionToCommentListDialog(int feedId, int commentCount, TasksFragmentDirections$1 ignored) {
        // The extra parameter is ignored; it exists only to reach the private constructor.
        this(feedId, commentCount);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("feedId")) {
            __result.putInt("feedId", ((Integer) this.arguments.get("feedId")).intValue());
        }
        if (this.arguments.containsKey("commentCount")) {
            __result.putInt("commentCount", ((Integer) this.arguments.get("commentCount")).intValue());
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_comment_list_dialog;
    }

    public final int getFeedId() {
        return ((Integer) this.arguments.get("feedId")).intValue();
    }

    public final int getCommentCount() {
        return ((Integer) this.arguments.get("commentCount")).intValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TasksFragmentDirections$ActionToCommentListDialog that = (TasksFragmentDirections$ActionToCommentListDialog) object;
        // Compares each key's presence and value, then the action id, and returns false at the
        // first difference.
        if (this.arguments.containsKey("feedId") != that.arguments.containsKey("feedId") || getFeedId() != that.getFeedId() || this.arguments.containsKey("commentCount") != that.arguments.containsKey("commentCount") || getCommentCount() != that.getCommentCount() || getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: feedId 10 and commentCount 3 give (10 + 31) * 31 = 1271, then (1271 + 3) * 31 =
        // 39494, and then the action id is added; int overflow wraps.
        return ((((getFeedId() + 31) * 31) + getCommentCount()) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionToCommentListDialog(actionId=").append(getActionId()).append("){feedId=").append(getFeedId()).append(", commentCount=").append(getCommentCount()).append("}").toString();
    }
}
