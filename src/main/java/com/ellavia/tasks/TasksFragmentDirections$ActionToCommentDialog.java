/*
 * Describes a navigation action to a comment dialog, carrying an int id and a boolean that marks
 * whether the dialog was opened from a comment item. The constructor boxes both values into the
 * arguments map. getArguments writes them back as primitives with putInt and putBoolean. equals,
 * hashCode and toString use the same two values plus the constant action id.
 */
package com.ellavia.tasks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import app.util.UiHelpers;

import java.util.HashMap;

public class TasksFragmentDirections$ActionToCommentDialog implements NavDirections {
    /**
     * Argument name to boxed value, holding the id and fromCommentItem keys.
     */
    public final HashMap arguments;

    private TasksFragmentDirections$ActionToCommentDialog(int id, boolean fromCommentItem) {
        this.arguments = new HashMap();
        this.arguments.put("id", Integer.valueOf(id));
        // Both keys are always put, so the unboxing in the getters and in getArguments finds a
        // value.
        this.arguments.put("fromCommentItem", Boolean.valueOf(fromCommentItem));
    }

    // Accessor used by TasksFragmentDirections to reach the private constructor.
    public TasksFragmentDirections$ActionToCommentDialog(int id, boolean fromCommentItem, TasksFragmentDirections$1 ignored) {
        // The last parameter is never read; callers may pass null.
        this(id, fromCommentItem);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("id")) {
            __result.putInt("id", ((Integer) this.arguments.get("id")).intValue());
        }
        if (this.arguments.containsKey("fromCommentItem")) {
            __result.putBoolean("fromCommentItem", ((Boolean) this.arguments.get("fromCommentItem")).booleanValue());
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_comment_dialog;
    }

    public final boolean isFromCommentItem() {
        // Unboxes the stored Boolean; the constructor always stores one.
        return ((Boolean) this.arguments.get("fromCommentItem")).booleanValue();
    }

    public final int getId() {
        return ((Integer) this.arguments.get("id")).intValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TasksFragmentDirections$ActionToCommentDialog that = (TasksFragmentDirections$ActionToCommentDialog) object;
        // A difference in either key's presence or value, or in the action id, makes the result
        // false.
        if (this.arguments.containsKey("id") != that.arguments.containsKey("id") || getId() != that.getId() || this.arguments.containsKey("fromCommentItem") != that.arguments.containsKey("fromCommentItem") || isFromCommentItem() != that.isFromCommentItem() || getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Example: id 4 and fromCommentItem true give (4 + 31) * 31 = 1085, then (1085 + 1) * 31 =
        // 33666, and then the action id is added.
        int hashCode = (getId() + 31) * 31;
        if (isFromCommentItem()) {
            i = 1;
        } else {
            i = 0;
        }
        return getActionId() + (hashCode + i) * 31;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionToCommentDialog(actionId=").append(getActionId()).append("){id=").append(getId()).append(", fromCommentItem=").append(isFromCommentItem()).append("}").toString();
    }
}
