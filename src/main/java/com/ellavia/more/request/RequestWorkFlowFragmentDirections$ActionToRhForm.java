/*
 * Carries a request id and a flow id as a navigation action: the constructor stores both in a map,
 * getArguments writes them to a Bundle as "requestId" and "flowId", and getActionId names the
 * action. Equality and hashing cover both ids and the action id.
 */
package com.ellavia.more.request;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class RequestWorkFlowFragmentDirections$ActionToRhForm implements NavDirections {
    /**
     * Both constructors fill both keys, so the getters never unbox a missing value.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RequestWorkFlowFragmentDirections$ActionToRhForm(int requestId, int flowId) {
        arguments.put("requestId", requestId);
        arguments.put("flowId", flowId);
    }

    /**
     * Forwards to the private constructor; the marker argument is ignored.
     */
    public RequestWorkFlowFragmentDirections$ActionToRhForm(int requestId, int flowId,
                                                            RequestWorkFlowFragmentDirections$1 marker) {
        this(requestId, flowId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key checks always pass here, so the Bundle always gets both ints, 0 included.
        if (arguments.containsKey("requestId")) {
            int requestId = (int) arguments.get("requestId");
            __result.putInt("requestId", requestId);
        }
        if (arguments.containsKey("flowId")) {
            int flowId = (int) arguments.get("flowId");
            __result.putInt("flowId", flowId);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_rhForm;
    }

    @SuppressWarnings("unchecked")
    public final int getRequestId() {
        return (int) arguments.get("requestId");
    }

    @SuppressWarnings("unchecked")
    public final int getFlowId() {
        return (int) arguments.get("flowId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestWorkFlowFragmentDirections$ActionToRhForm that = (RequestWorkFlowFragmentDirections$ActionToRhForm) object;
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
        // Action ids are compared last, though every instance of this class returns the same one.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: requestId 1 and flowId 2 give 32, then 994, then 994 × 31 = 30814 plus the
        // action id.
        result = (31 * result) + getRequestId();
        result = (31 * result) + getFlowId();
        result = (31 * result) + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToRhForm(actionId=" + getActionId() + "){"
                + "requestId=" + getRequestId()
                + ", flowId=" + getFlowId()
                + "}";
    }
}
