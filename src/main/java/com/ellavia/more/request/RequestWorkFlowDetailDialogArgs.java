/*
 * Rebuilds a non-null RequestWorkFlow array from the "details" entry of a navigation Bundle, the
 * key ActionToDetailDialog.getArguments writes with putParcelableArray. fromBundle is the only way
 * to build an instance, so getDetails always returns a non-null array.
 */
package com.ellavia.more.request;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.more.RequestWorkFlow;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("unused")
public class RequestWorkFlowDetailDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private RequestWorkFlowDetailDialogArgs() {
    }

    @SuppressWarnings("unused")
    public static RequestWorkFlowDetailDialogArgs fromBundle(Bundle bundle) {
        RequestWorkFlowDetailDialogArgs __result = new RequestWorkFlowDetailDialogArgs();
        bundle.setClassLoader(RequestWorkFlowDetailDialogArgs.class.getClassLoader());
        if (bundle.containsKey("details")) {
            RequestWorkFlow[] details;
            // The Bundle hands back Parcelable[], which cannot be cast to RequestWorkFlow[];
            // Arrays.copyOf builds a new array of the right type and throws ArrayStoreException if
            // an element is not a RequestWorkFlow.
            Parcelable[] __array = bundle.getParcelableArray("details");
            if (__array != null) {
                details = Arrays.copyOf(__array, __array.length, com.ellavia.domain.model.more.RequestWorkFlow[].class);
            } else {
                details = null;
            }
            // A key present with a null value and a missing key both throw
            // IllegalArgumentException; an empty array is accepted.
            if (details == null) {
                throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("details", details);
        } else {
            throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public final RequestWorkFlow[] getDetails() {
        return (RequestWorkFlow[]) arguments.get("details");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestWorkFlowDetailDialogArgs that = (RequestWorkFlowDetailDialogArgs) object;
        if (arguments.containsKey("details") != that.arguments.containsKey("details")) {
            return false;
        }
        if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes by element, so an empty array gives 1 and result 32.
        result = (31 * result) + Arrays.hashCode(getDetails());
        return result;
    }

    @Override
    public final String toString() {
        return "RequestWorkFlowDetailDialogArgs{"
                + "details=" + getDetails()
                + "}";
    }
}
