/*
 * Holds the navigation arguments for the geo-location approval sheet: one required boolean,
 * enableLocationBtn, read from a Bundle. fromBundle is the sole route to the private constructor
 * and either stores the flag or throws, so getEnableLocationBtn always finds a value to unbox.
 * equals, hashCode and toString read the flag through that getter.
 */
package com.ellavia.attendance;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;

import viewmodels.ToStringHelper;

public class GeoLocationApprovalSheetDialogArgs implements NavArgs {
    public final HashMap values;

    private GeoLocationApprovalSheetDialogArgs() {
        values = new HashMap();
    }

    @SuppressWarnings("unused")
    public static GeoLocationApprovalSheetDialogArgs fromBundle(Bundle bundle) {
        GeoLocationApprovalSheetDialogArgs __result = new GeoLocationApprovalSheetDialogArgs();
        // Failing on a missing key keeps getBoolean from quietly yielding false for an argument
        // the destination requires.
        if (!ToStringHelper.hasRequiredArgument(GeoLocationApprovalSheetDialogArgs.class, bundle, "enableLocationBtn")) {
            throw new IllegalArgumentException("Required argument \"enableLocationBtn\" is missing and does not have an android:defaultValue");
        } else {
            boolean enableLocationBtnArg = bundle.getBoolean("enableLocationBtn");
            __result.values.put("enableLocationBtn", enableLocationBtnArg);
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public final boolean getEnableLocationBtn() {
        return (boolean) values.get("enableLocationBtn");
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
        GeoLocationApprovalSheetDialogArgs that = (GeoLocationApprovalSheetDialogArgs) object;
        if (values.containsKey("enableLocationBtn") != that.values.containsKey("enableLocationBtn")) {
            return false;
        }
        if (getEnableLocationBtn() != that.getEnableLocationBtn()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // true hashes to 31 * 1 + 1 = 32 and false to 31, so the two values never collide.
        result = 31 * result + (getEnableLocationBtn() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("GeoLocationApprovalSheetDialogArgs{enableLocationBtn=").append(getEnableLocationBtn()).append("}").toString();
    }
}
