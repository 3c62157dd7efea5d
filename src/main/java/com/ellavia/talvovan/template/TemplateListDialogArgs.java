/*
 * Holds the single templateFor navigation argument of the template list dialog. fromBundle reads
 * it from a Bundle and throws IllegalArgumentException when it is missing. The value lives in
 * argumentMap, and getTemplateFor reads it back for equals, hashCode and toString.
 */
package com.ellavia.talvovan.template;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class TemplateListDialogArgs implements NavArgs {
    public final HashMap argumentMap = new HashMap<>();

    @SuppressWarnings("unchecked")
    private TemplateListDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static TemplateListDialogArgs fromBundle(Bundle bundle) {
        TemplateListDialogArgs __result = new TemplateListDialogArgs();
        if (ToStringHelper.hasArgument(TemplateListDialogArgs.class, bundle, "templateFor")) {
            int templateFor;
            // getInt yields 0 if the stored value is not an int, so that case reads as templateFor
            // 0.
            templateFor = bundle.getInt("templateFor");
            __result.argumentMap.put("templateFor", templateFor);
        } else {
            throw new IllegalArgumentException("Required argument \"templateFor\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final int getTemplateFor() {
        // Unboxing throws NullPointerException if templateFor has been removed from the map.
        return (Integer) argumentMap.get("templateFor");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TemplateListDialogArgs that = (TemplateListDialogArgs) object;
        if (argumentMap.containsKey("templateFor") != that.argumentMap.containsKey("templateFor")) {
            return false;
        }
        return getTemplateFor() == that.getTemplateFor();
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For templateFor 5 this gives 31*1+5 = 36.
        result = 31 * result + getTemplateFor();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("TemplateListDialogArgs{templateFor=").append(getTemplateFor())
                .append("}").toString();
    }
}
