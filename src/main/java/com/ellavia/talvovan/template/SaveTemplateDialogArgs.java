/*
 * Holds the three navigation arguments of the save-template dialog, which fromBundle reads from a
 * Bundle into argumentMap and the typed getters read back. fromBundle is the only way to create an
 * instance, and it either stores jobDescFor, templateName and functionId or throws
 * IllegalArgumentException. equals, hashCode and toString all go through the getters, so two
 * instances match when their keys and values match.
 */
package com.ellavia.talvovan.template;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class SaveTemplateDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the getters cast its values, so another type stored under a
     * key makes that getter throw ClassCastException.
     */
    public final HashMap argumentMap = new HashMap<>();

    @SuppressWarnings("unchecked")
    private SaveTemplateDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SaveTemplateDialogArgs fromBundle(Bundle bundle) {
        SaveTemplateDialogArgs __result = new SaveTemplateDialogArgs();
        if (ToStringHelper.hasArgument(SaveTemplateDialogArgs.class, bundle, "jobDescFor")) {
            String jobDescFor;
            jobDescFor = bundle.getString("jobDescFor");
            // Present but null is rejected separately from missing, so a freshly built instance
            // never returns null from getJobDescFor.
            if (jobDescFor == null) {
                throw new IllegalArgumentException("Argument \"jobDescFor\" is marked as non-null but was passed a null value.");
            }
            __result.argumentMap.put("jobDescFor", jobDescFor);
        } else {
            throw new IllegalArgumentException("Required argument \"jobDescFor\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("templateName")) {
            String templateName;
            templateName = bundle.getString("templateName");
            if (templateName == null) {
                throw new IllegalArgumentException("Argument \"templateName\" is marked as non-null but was passed a null value.");
            }
            __result.argumentMap.put("templateName", templateName);
        } else {
            throw new IllegalArgumentException("Required argument \"templateName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("functionId")) {
            int functionId;
            // getInt returns 0 when the stored value is not an int, so such a value passes as
            // functionId 0.
            functionId = bundle.getInt("functionId");
            __result.argumentMap.put("functionId", functionId);
        } else {
            throw new IllegalArgumentException("Required argument \"functionId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final String getJobDescFor() {
        return (String) argumentMap.get("jobDescFor");
    }

    @SuppressWarnings("unchecked")
    public final String getTemplateName() {
        return (String) argumentMap.get("templateName");
    }

    @SuppressWarnings("unchecked")
    public final int getFunctionId() {
        // Unboxes the stored Integer; if functionId is absent from the map this throws
        // NullPointerException rather than returning 0.
        return (Integer) argumentMap.get("functionId");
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
        SaveTemplateDialogArgs that = (SaveTemplateDialogArgs) object;
        // Each argument is compared on presence first, then on value, using null-safe equals for
        // the two strings and == for the int.
        if (argumentMap.containsKey("jobDescFor") != that.argumentMap.containsKey("jobDescFor")) {
            return false;
        }
        if (getJobDescFor() != null ? !getJobDescFor().equals(that.getJobDescFor()) : that.getJobDescFor() != null) {
            return false;
        }
        if (argumentMap.containsKey("templateName") != that.argumentMap.containsKey("templateName")) {
            return false;
        }
        if (getTemplateName() != null ? !getTemplateName().equals(that.getTemplateName()) : that.getTemplateName() != null) {
            return false;
        }
        if (argumentMap.containsKey("functionId") != that.argumentMap.containsKey("functionId")) {
            return false;
        }
        return getFunctionId() == that.getFunctionId();
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // 31-based fold over the getters: jobDescFor "a" (97), templateName "b" (98) and
        // functionId 3 give 31+97=128, 128*31+98=4066, then 4066*31+3=126049, with int overflow
        // wrapping.
        result = 31 * result + (getJobDescFor() != null ? getJobDescFor().hashCode() : 0);
        result = 31 * result + (getTemplateName() != null ? getTemplateName().hashCode() : 0);
        result = 31 * result + getFunctionId();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("SaveTemplateDialogArgs{jobDescFor=").append(getJobDescFor())
                .append(", templateName=").append(getTemplateName())
                .append(", functionId=").append(getFunctionId())
                .append("}").toString();
    }
}
