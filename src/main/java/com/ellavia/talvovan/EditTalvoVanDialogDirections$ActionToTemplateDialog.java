/*
 * Describes a navigation action to a template dialog carrying one int, templateFor, which
 * getArguments writes into a new Bundle with putInt. Instances come only through the public
 * constructor taking the EditTalvoVanDialogDirections$1 marker, which delegates to the private
 * one.
 */
package com.ellavia.talvovan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import builders.StringBuilders;
import com.ellavia.android.R;

import java.util.HashMap;

public class EditTalvoVanDialogDirections$ActionToTemplateDialog implements NavDirections {
    public final HashMap arguments;

    private EditTalvoVanDialogDirections$ActionToTemplateDialog(int i) {
        this.arguments = new HashMap();
        // Autoboxed into the map; getTemplateFor unboxes it back.
        arguments.put("templateFor", i);
    }

    public EditTalvoVanDialogDirections$ActionToTemplateDialog(int i, EditTalvoVanDialogDirections$1 accessMarker) {
        this(i);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Always true for a constructed instance, since the constructor puts the key.
        if (arguments.containsKey("templateFor")) {
            int templateFor = (int) arguments.get("templateFor");
            __result.putInt("templateFor", templateFor);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_template_dialog;
    }

    @SuppressWarnings("unchecked")
    public final int getTemplateFor() {
        return (int) arguments.get("templateFor");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditTalvoVanDialogDirections$ActionToTemplateDialog that = (EditTalvoVanDialogDirections$ActionToTemplateDialog) object;
        if (arguments.containsKey("templateFor") != that.arguments.containsKey("templateFor")) {
            return false;
        }
        if (getTemplateFor() != that.getTemplateFor()) {
            return false;
        }
        // The action id is a constant, so this comparison always passes.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Worked example: templateFor 2 gives 31*1+2 = 33, then 33*31 + the action id = 1023 + the
        // action id.
        result = 31 * result + getTemplateFor();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.startWith("ActionToTemplateDialog(actionId=").append(getActionId())
                .append("){templateFor=").append(getTemplateFor()).append("}").toString();
    }
}
