/*
 * Describes a navigation action to a cheers dialog, carrying two ints and a flag, all primitives.
 * The constructor boxes count, id and isCommentCheer into the arguments map. getArguments copies
 * them into a Bundle with putInt and putBoolean, and the getters unbox them again. Because
 * primitives cannot be null, there is no null check and no choice between Parcelable and
 * Serializable.
 */
package com.ellavia.tasks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import app.util.UiHelpers;

import java.util.HashMap;

public class TasksFragmentDirections$ActionToCheersDialog implements NavDirections {
    /**
     * Argument name to boxed value; all three keys are put by the constructor.
     */
    public final HashMap arguments;

    private TasksFragmentDirections$ActionToCheersDialog(int count, int id, boolean isCommentCheer) {
        this.arguments = new HashMap();
        this.arguments.put("count", Integer.valueOf(count));
        this.arguments.put("id", Integer.valueOf(id));
        // Each of the three keys is put on every construction, so getArguments writes all three
        // and each getter finds a value to unbox.
        this.arguments.put("isCommentCheer", Boolean.valueOf(isCommentCheer));
    }

    // Accessor used by TasksFragmentDirections to reach the private constructor.
    public TasksFragmentDirections$ActionToCheersDialog(int count, int id, boolean isCommentCheer, TasksFragmentDirections$1 ignored) {
        // The trailing parameter is not read; it only selects this constructor.
        this(count, id, isCommentCheer);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("count")) {
            __result.putInt("count", ((Integer) this.arguments.get("count")).intValue());
        }
        if (this.arguments.containsKey("id")) {
            __result.putInt("id", ((Integer) this.arguments.get("id")).intValue());
        }
        if (this.arguments.containsKey("isCommentCheer")) {
            __result.putBoolean("isCommentCheer", ((Boolean) this.arguments.get("isCommentCheer")).booleanValue());
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_cheers_dialog;
    }

    public final int getCount() {
        // Unboxes the stored Integer; the constructor always provides one.
        return ((Integer) this.arguments.get("count")).intValue();
    }

    public final int getId() {
        return ((Integer) this.arguments.get("id")).intValue();
    }

    public final boolean isCommentCheer() {
        return ((Boolean) this.arguments.get("isCommentCheer")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TasksFragmentDirections$ActionToCheersDialog that = (TasksFragmentDirections$ActionToCheersDialog) object;
        // Each key's presence and value are checked in turn, then the action id; the first
        // mismatch makes the result false.
        if (this.arguments.containsKey("count") != that.arguments.containsKey("count") || getCount() != that.getCount() || this.arguments.containsKey("id") != that.arguments.containsKey("id") || getId() != that.getId() || this.arguments.containsKey("isCommentCheer") != that.arguments.containsKey("isCommentCheer") || isCommentCheer() != that.isCommentCheer() || getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: count 2, id 7 and isCommentCheer true give (2 + 31) * 31 = 1023, then (7 +
        // 1023) * 31 = 31930, then (1 + 31930) * 31 = 989861, and then the action id is added;
        // large values wrap on overflow.
        int hashCode = (getCount() + 31) * 31;
        hashCode = (getId() + hashCode) * 31;
        hashCode = ((isCommentCheer() ? 1 : 0) + hashCode) * 31;
        return getActionId() + hashCode;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionToCheersDialog(actionId=").append(getActionId()).append("){count=").append(getCount()).append(", id=").append(getId()).append(", isCommentCheer=").append(isCommentCheer()).append("}").toString();
    }
}
