/*
 * Reads the dialog's navigation arguments from a Bundle into a map, exposing the required int
 * requestTypeId and value equality based on it.
 */
package com.ellavia.handbook;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RequestMoreOptionBottomSheetDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle and always hold requestTypeId.
     */
    private RequestMoreOptionBottomSheetDialogArgs() {

    }

    @SuppressWarnings("unchecked")
    public static RequestMoreOptionBottomSheetDialogArgs fromBundle(Bundle bundle) {
        RequestMoreOptionBottomSheetDialogArgs __result = new RequestMoreOptionBottomSheetDialogArgs();
        bundle.setClassLoader(RequestMoreOptionBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("requestTypeId")) {
            int requestTypeId;
            requestTypeId = bundle.getInt("requestTypeId");
            __result.arguments.put("requestTypeId", requestTypeId);
        } else {
            throw new IllegalArgumentException("Required argument \"requestTypeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final int getRequestTypeId() {
        // Unboxes the stored Integer; fromBundle guarantees that it is present.
        return (int) arguments.get("requestTypeId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestMoreOptionBottomSheetDialogArgs that = (RequestMoreOptionBottomSheetDialogArgs) object;
        if (arguments.containsKey("requestTypeId") != that.arguments.containsKey("requestTypeId")) {
            return false;
        }
        if (getRequestTypeId() != that.getRequestTypeId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For requestTypeId 7 the hash is 31 * 1 + 7 = 38.
        int result = 1;
        result = 31 * result + getRequestTypeId();
        return result;
    }

    @Override
    public final String toString() {
        return "RequestMoreOptionBottomSheetDialogArgs{"
            + "requestTypeId=" + getRequestTypeId()
            + "}";
    }
}
