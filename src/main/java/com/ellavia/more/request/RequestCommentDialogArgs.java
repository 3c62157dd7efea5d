/*
 * Rebuilds three required integers (requestId, flowId, viewIndex) from a navigation Bundle.
 * fromBundle is the only way to get an instance and fails fast on any missing key, then the
 * getters read the map it filled. These are the same keys ActionToReminderDialog.getArguments
 * writes.
 */
package com.ellavia.more.request;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class RequestCommentDialogArgs implements NavArgs {
    /**
     * Filled only by fromBundle, which puts all three keys or throws, so the getters' unboxing
     * cannot hit null.
     */
    public final HashMap arguments = new HashMap();

    private RequestCommentDialogArgs() {
    }

    public static RequestCommentDialogArgs fromBundle(Bundle bundle) {
        RequestCommentDialogArgs __result = new RequestCommentDialogArgs();
        // The class loader is set before any read, so values are unparceled with this app's
        // classes.
        bundle.setClassLoader(RequestCommentDialogArgs.class.getClassLoader());
        // An absent key throws IllegalArgumentException rather than defaulting to 0.
        if (bundle.containsKey("requestId")) {
            int requestId;
            requestId = bundle.getInt("requestId");
            __result.arguments.put("requestId", requestId);
        } else {
            throw new IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("flowId")) {
            int flowId;
            flowId = bundle.getInt("flowId");
            __result.arguments.put("flowId", flowId);
        } else {
            throw new IllegalArgumentException("Required argument \"flowId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("viewIndex")) {
            int viewIndex;
            viewIndex = bundle.getInt("viewIndex");
            __result.arguments.put("viewIndex", viewIndex);
        } else {
            throw new IllegalArgumentException("Required argument \"viewIndex\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getRequestId() {
        return (int) arguments.get("requestId");
    }

    public final int getFlowId() {
        return (int) arguments.get("flowId");
    }

    public final int getViewIndex() {
        return (int) arguments.get("viewIndex");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestCommentDialogArgs that = (RequestCommentDialogArgs) object;
        if (arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
            return false;
        }
        // Key presence is compared first, then the unboxed value, for each argument in turn.
        if (getRequestId() != that.getRequestId()) {
            return false;
        }
        if (arguments.containsKey("flowId") != that.arguments.containsKey("flowId")) {
            return false;
        }
        if (getFlowId() != that.getFlowId()) {
            return false;
        }
        if (arguments.containsKey("viewIndex") != that.arguments.containsKey("viewIndex")) {
            return false;
        }
        if (getViewIndex() != that.getViewIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: requestId 5, flowId 7, viewIndex 0 give 36, then 1123, then 34813; larger
        // values wrap in int arithmetic.
        result = (31 * result) + getRequestId();
        result = (31 * result) + getFlowId();
        result = (31 * result) + getViewIndex();
        return result;
    }

    @Override
    public final String toString() {
        return "RequestCommentDialogArgs{"
                + "requestId=" + getRequestId()
                + ", flowId=" + getFlowId()
                + ", viewIndex=" + getViewIndex()
                + "}";
    }
}
