/*
 * Reads the required titleMessage string for the HR remark dialog from a Bundle. fromBundle checks
 * presence and then null, and stores the string in argumentValues. getTitleMessage reads it back,
 * and equals, hashCode and toString use that value alone. The key and type match what
 * ActionOnFeatureImplement.getArguments writes.
 */
package com.ellavia.inbox.details.hrNotification;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import helpers.ToStringHelper;
import app.util.UiHelpers;

public class HrRemarkDialogArgs implements NavArgs {
    /**
     * Holds only "titleMessage", put there by fromBundle.
     */
    public final HashMap argumentValues = new HashMap();

    private HrRemarkDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static HrRemarkDialogArgs fromBundle(Bundle bundle) {
        HrRemarkDialogArgs __result = new HrRemarkDialogArgs();
        if (ToStringHelper.hasArgument(HrRemarkDialogArgs.class,bundle, "titleMessage")) {
            // getString returns null both for a missing key and for a non-String value, so a wrong
            // type ends in the null-value error below rather than a cast failure.
            String titleMessage = bundle.getString("titleMessage");
            if (titleMessage == null) {
                throw new IllegalArgumentException("Argument \"titleMessage\" is marked as non-null but was passed a null value.");
            }
            __result.argumentValues.put("titleMessage", titleMessage);
        } else {
            throw new IllegalArgumentException("Required argument \"titleMessage\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final String getTitleMessage() {
        return (String) argumentValues.get("titleMessage");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            HrRemarkDialogArgs that = (HrRemarkDialogArgs) object;
            if (this.argumentValues.containsKey("titleMessage") != that.argumentValues.containsKey("titleMessage")) {
                return false;
            } else {
                // Null-safe comparison; since fromBundle rejects null, String.equals decides in
                // practice.
                return getTitleMessage() == null ? that.getTitleMessage() == null : getTitleMessage().equals(that.getTitleMessage());
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For example, a message whose hash is 10 gives 41, and a null message gives 31.
        return 31 + (getTitleMessage() != null ? getTitleMessage().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("HrRemarkDialogArgs{titleMessage=").append(getTitleMessage()).append("}").toString();
    }
}
