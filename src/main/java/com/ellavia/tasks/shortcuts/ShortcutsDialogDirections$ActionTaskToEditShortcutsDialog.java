/*
 * Navigation action that passes a non-null WidgetShortcut array to its destination. The
 * constructor rejects null and stores the array in the arguments map; getArguments writes it into
 * a Bundle as a Parcelable array under shortCutList, the same key
 * EditShortcutDialogArgs.fromBundle reads. getActionId supplies the action resource, and equals,
 * hashCode and toString use the stored array and that id.
 */
package com.ellavia.tasks.shortcuts;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;

import com.ellavia.android.R;
import com.ellavia.domain.model.widgets.WidgetShortcut;

import java.util.Arrays;
import java.util.HashMap;

public class ShortcutsDialogDirections$ActionTaskToEditShortcutsDialog implements NavDirections {
    public final HashMap arguments;

    /**
     * The HashMap keeps the caller's array reference, so later changes to the array show up in
     * getArguments and the getter.
     */
    private ShortcutsDialogDirections$ActionTaskToEditShortcutsDialog(WidgetShortcut[] shortCutList) {
        this.arguments = new HashMap();
        // Null fails with IllegalArgumentException; an empty array is accepted.
        if (shortCutList != null) {
            this.arguments.put("shortCutList", shortCutList);
            return;
        }
        throw new IllegalArgumentException("Argument \"shortCutList\" is marked as non-null but was passed a null value.");
    }

    /**
     * Delegates to the private constructor; the marker is never read, so null works.
     */
    public ShortcutsDialogDirections$ActionTaskToEditShortcutsDialog(WidgetShortcut[] shortCutList, ShortcutsDialogDirections$1 marker) {
        this(shortCutList);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("shortCutList")) {
            // The cast holds because only the constructor puts this key; WidgetShortcut must be
            // Parcelable for putParcelableArray to take the array.
            __outBundle.putParcelableArray("shortCutList", (WidgetShortcut[]) this.arguments.get("shortCutList"));
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_task_to_edit_shortcuts_dialog;
    }

    public final WidgetShortcut[] getShortCutList() {
        return (WidgetShortcut[]) this.arguments.get("shortCutList");
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this == object) {
            result = true;
        } else if (object == null || getClass() != object.getClass()) {
            result = false;
        } else {
            ShortcutsDialogDirections$ActionTaskToEditShortcutsDialog that = (ShortcutsDialogDirections$ActionTaskToEditShortcutsDialog) object;
            if (this.arguments.containsKey("shortCutList") != that.arguments.containsKey("shortCutList")) {
                result = false;
            } else {
                if (getShortCutList() != null ? !getShortCutList().equals(that.getShortCutList()) : that.getShortCutList() != null) {
                    result = false;
                } else {
                    result = getActionId() == that.getActionId();
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: an empty array hashes to 1, so (1 + 31) * 31 = 992, plus the action id.
        return ((Arrays.hashCode(getShortCutList()) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionTaskToEditShortcutsDialog(actionId=").append(getActionId()).append("){shortCutList=")
                .append(getShortCutList()).append("}").toString();
    }
}
