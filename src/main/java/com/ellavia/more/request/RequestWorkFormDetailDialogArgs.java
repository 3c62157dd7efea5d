/*
 * Reads two required integer navigation arguments, requestId and flowId, from a Bundle into the
 * arguments map and exposes them through typed getters, equality, hashing and a readable string.
 * The constructor is private, so instances come from fromBundle, which throws if either key is
 * absent.
 */
package com.ellavia.more.request;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RequestWorkFormDetailDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; values are boxed Integers put by fromBundle, and each getter
     * casts them back.
     */
    public final HashMap arguments = new HashMap();

    private RequestWorkFormDetailDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static RequestWorkFormDetailDialogArgs fromBundle(Bundle bundle) {
        RequestWorkFormDetailDialogArgs __result = new RequestWorkFormDetailDialogArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(RequestWorkFormDetailDialogArgs.class.getClassLoader());
        if (bundle.containsKey("requestId")) {
            int requestId;
            requestId = bundle.getInt("requestId");
            __result.arguments.put("requestId", requestId);
        } else {
            // Neither argument has a default, so a missing key fails here instead of later inside
            // a getter.
            throw new IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("flowId")) {
            int flowId;
            flowId = bundle.getInt("flowId");
            __result.arguments.put("flowId", flowId);
        } else {
            throw new IllegalArgumentException("Required argument \"flowId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final int getRequestId() {
        // The cast unboxes the stored Integer; if the key were absent, unboxing null would throw
        // NullPointerException.
        return (int)arguments.get("requestId");
    }

    @SuppressWarnings("unchecked")
    public final int getFlowId() {
        return (int)arguments.get("flowId");
    }

    @Override
    public final boolean equals(Object __other) {
        if (this == __other){
            return true;
        }
        if (__other == null || getClass() != __other.getClass()) {
            return false;
        }
        RequestWorkFormDetailDialogArgs that = (RequestWorkFormDetailDialogArgs) __other;
        // Key presence is compared before the values, so two instances are equal only if both have
        // the same keys and the same ints.
        if (arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
            return false;
        }
        if (getRequestId() != that.getRequestId()) {
            return false;
        }
        if (arguments.containsKey("flowId") != that.arguments.containsKey("flowId")) {
            return false;
        }
        if (getFlowId() != that.getFlowId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: requestId 2 and flowId 3 give 31*(31*1+2)+3 = 1026; overflow wraps silently but
        // stays consistent with equals.
        result = 31 * result + getRequestId();
        result = 31 * result + getFlowId();
        return result;
    }

    @Override
    public final String toString() {
        return "RequestWorkFormDetailDialogArgs{" +
                "requestId=" + getRequestId() +
                ", flowId=" + getFlowId() +
                "}";
    }
}
