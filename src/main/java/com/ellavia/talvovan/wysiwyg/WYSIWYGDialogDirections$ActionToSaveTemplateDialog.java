/*
 * Describes navigation to the save-template dialog. It carries jobDescFor, templateName and
 * functionId in a map and gives them to the navigation component as a Bundle through getArguments,
 * paired with the fixed action id from getActionId. The constructor rejects null strings before
 * storing the remaining values, so a built instance holds all three keys. Equality and hashing
 * cover the three values plus the action id.
 */
package com.ellavia.talvovan.wysiwyg;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class WYSIWYGDialogDirections$ActionToSaveTemplateDialog implements NavDirections {
    /**
     * Maps argument name to value: two Strings and a boxed Integer for functionId. getArguments
     * and the getters read from it.
     */
    public final HashMap arguments;

    private WYSIWYGDialogDirections$ActionToSaveTemplateDialog(String jobDescFor, String templateName, int functionId) {
        this.arguments = new HashMap();
        // jobDescFor is checked first, so when both strings are null the message names jobDescFor.
        if (jobDescFor == null) {
            throw new IllegalArgumentException("Argument \"jobDescFor\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("jobDescFor", jobDescFor);
            if (templateName == null) {
                throw new IllegalArgumentException("Argument \"templateName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("templateName", templateName);
                // functionId is a primitive int and cannot be null, so it is boxed and stored
                // without a check.
                this.arguments.put("functionId", functionId);
            }
        }
    }

    // Access constructor used by the enclosing directions class
    public WYSIWYGDialogDirections$ActionToSaveTemplateDialog(String jobDescFor, String templateName, int functionId, WYSIWYGDialogDirections$1 accessMarker) {
        // accessMarker is never read; it only gives this public constructor a signature distinct
        // from the private one, so null can be passed for it.
        this(jobDescFor, templateName, functionId);
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so adding or removing keys in the returned bundle
        // does not change this action's map.
        Bundle __outBundle = new Bundle();
        // Each key is written only if present in the map, so an absent key is left out rather than
        // written as null or 0.
        if (this.arguments.containsKey("jobDescFor")) {
            String jobDescFor = (String) this.arguments.get("jobDescFor");
            __outBundle.putString("jobDescFor", jobDescFor);
        }

        if (this.arguments.containsKey("templateName")) {
            String templateName = (String) this.arguments.get("templateName");
            __outBundle.putString("templateName", templateName);
        }

        if (this.arguments.containsKey("functionId")) {
            // Unboxed before putInt; the constructor always stores functionId, so the key is
            // present here.
            int functionId = (Integer) this.arguments.get("functionId");
            __outBundle.putInt("functionId", functionId);
        }

        return __outBundle;
    }

    @Override
    public final int getActionId() {
        // The resource id of the navigation action, returned unchanged on each call.
        return R.id.action_to_save_template_dialog;
    }

    public final String getJobDescFor() {
        return (String) this.arguments.get("jobDescFor");
    }

    public final String getTemplateName() {
        return (String) this.arguments.get("templateName");
    }

    public final int getFunctionId() {
        return (Integer) this.arguments.get("functionId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            WYSIWYGDialogDirections$ActionToSaveTemplateDialog that = (WYSIWYGDialogDirections$ActionToSaveTemplateDialog) object;
            if (this.arguments.containsKey("jobDescFor") != that.arguments.containsKey("jobDescFor")) {
                return false;
            } else if (this.getJobDescFor() != null) {
                if (!this.getJobDescFor().equals(that.getJobDescFor())) {
                    return false;
                }
            } else if (that.getJobDescFor() != null) {
                return false;
            }

            if (this.arguments.containsKey("templateName") != that.arguments.containsKey("templateName")) {
                return false;
            } else if (this.getTemplateName() != null) {
                if (!this.getTemplateName().equals(that.getTemplateName())) {
                    return false;
                }
            } else if (that.getTemplateName() != null) {
                return false;
            }

            if (this.arguments.containsKey("functionId") != that.arguments.containsKey("functionId")) {
                return false;
            } else if (this.getFunctionId() != that.getFunctionId()) {
                return false;
            } else {
                // The action id is part of equality after the three argument values have matched.
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Folds jobDescFor, templateName, functionId and then the action id with multiplier 31,
        // counting null strings as 0.
        result = 31 * result + (this.getJobDescFor() != null ? this.getJobDescFor().hashCode() : 0);
        result = 31 * result + (this.getTemplateName() != null ? this.getTemplateName().hashCode() : 0);
        result = 31 * result + this.getFunctionId();
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // Places the action id in parentheses before the braced argument list, e.g. functionId 5
        // ends the text with "functionId=5}".
        return UiHelpers.newBuilderWith("ActionToSaveTemplateDialog(actionId=").append(this.getActionId()).append("){jobDescFor=").append(this.getJobDescFor()).append(", templateName=").append(this.getTemplateName()).append(", functionId=").append(this.getFunctionId()).append("}").toString();
    }
}
