/*
 * Describes the navigation action to the template search dialog. It carries a single boolean under
 * isKra and exposes it as a Bundle together with a constant action id. The value is fixed at
 * construction, and equals, hashCode and toString read it back from the same map.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;
import com.ellavia.android.R;

import java.util.HashMap;

public class CreateNewGoalDialogDirections$ActionToSearchTemplateDialog implements NavDirections {
    public final HashMap arguments;

    /**
     * Always stores isKra, so the unboxing in isKra() finds the key unless the public map is
     * altered.
     */
    private CreateNewGoalDialogDirections$ActionToSearchTemplateDialog(boolean z) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("isKra", Boolean.valueOf(z));
    }

    public CreateNewGoalDialogDirections$ActionToSearchTemplateDialog(boolean z, CreateNewGoalDialogDirections$1 ignored) {
        this(z);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreateNewGoalDialogDirections$ActionToSearchTemplateDialog actionToSearchTemplateDialog = (CreateNewGoalDialogDirections$ActionToSearchTemplateDialog) obj;
        if (this.arguments.containsKey("isKra") != actionToSearchTemplateDialog.arguments.containsKey("isKra") || isKra() != actionToSearchTemplateDialog.isKra() || getActionId() != actionToSearchTemplateDialog.getActionId()) {
            z = false;
        }
        return z;
    }

    public final boolean isKra() {
        return ((Boolean) this.arguments.get("isKra")).booleanValue();
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_search_template_dialog;
    }

    @Override
    public final Bundle getArguments() {
        // Creates a new Bundle on each call, holding only isKra.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isKra")) {
            bundle.putBoolean("isKra", ((Boolean) this.arguments.get("isKra")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // With isKra true this is (1+31)*31 + actionId = 992 + actionId, and with false it is 961
        // + actionId.
        return ((isKra() ? 1 : 0) + 31) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newStringBuilder("ActionToSearchTemplateDialog(actionId=");
        builder.append(getActionId());
        builder.append("){isKra=");
        builder.append(isKra());
        builder.append("}");
        return builder.toString();
    }
}
