/*
 * Describes a navigation action that must carry a text string. The constructor refuses null and
 * stores the text in the arguments map. getArguments writes it into the Bundle with putString.
 * equals, hashCode and toString are based on the text and the constant action id.
 */
package com.ellavia.tasks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import app.util.UiHelpers;

import java.util.HashMap;

public class TasksFragmentDirections$ActionToEssView implements NavDirections {
    /**
     * Argument name to value; only the text key is used.
     */
    public final HashMap arguments;

    private TasksFragmentDirections$ActionToEssView(String text) {
        this.arguments = new HashMap();
        // A null text throws IllegalArgumentException before any entry is stored.
        if (text != null) {
            this.arguments.put("text", text);
            return;
        }
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
    }

    // Accessor used by TasksFragmentDirections to reach the private constructor.
    public TasksFragmentDirections$ActionToEssView(String text, TasksFragmentDirections$1 ignored) {
        // The second parameter is ignored; null may be passed.
        this(text);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("text")) {
            // Strings need no Parcelable or Serializable choice and go straight into putString.
            __result.putString("text", (String) this.arguments.get("text"));
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_ess_view;
    }

    public final String getText() {
        return (String) this.arguments.get("text");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TasksFragmentDirections$ActionToEssView that = (TasksFragmentDirections$ActionToEssView) object;
        if (this.arguments.containsKey("text") != that.arguments.containsKey("text")) {
            return false;
        }
        // String.equals compares content, so two actions with equal text are equal.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public final int hashCode() {
        int result;
        int i = 0;
        if (getText() != null) {
            result = getText().hashCode();
        } else {
            result = 0;
        }
        // Example: a text whose hashCode is 1 gives (1 + 31) * 31 = 992, and then the action id is
        // added.
        int i2 = (result + 31) * 31;
        if (getActionId() != 0) {
            i = getActionId();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionToEssView(actionId=").append(getActionId()).append("){text=").append(getText()).append("}").toString();
    }
}
