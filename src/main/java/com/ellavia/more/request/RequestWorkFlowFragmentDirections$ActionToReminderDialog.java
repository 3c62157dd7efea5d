/*
 * Carries three integers, requestId, flowId and viewIndex, as a navigation action: the constructor
 * stores them in a map, getArguments writes each to a Bundle under the same name, and getActionId
 * names the action. RequestCommentDialogArgs.fromBundle reads back exactly these three keys.
 * Equality compares the three values and the action id, and hashCode folds the same four numbers.
 */
package com.ellavia.more.request;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class RequestWorkFlowFragmentDirections$ActionToReminderDialog implements NavDirections {
    /**
     * The constructors put all three keys, so each getter unboxes a present Integer.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RequestWorkFlowFragmentDirections$ActionToReminderDialog(int requestId, int flowId,
                                                                     int viewIndex) {
        arguments.put("requestId", requestId);
        arguments.put("flowId", flowId);
        arguments.put("viewIndex", viewIndex);
    }

    /**
     * Forwards to the private constructor; the marker argument is ignored.
     */
    public RequestWorkFlowFragmentDirections$ActionToReminderDialog(int requestId, int flowId,
                                                                    int viewIndex,
                                                                    RequestWorkFlowFragmentDirections$1 marker) {
        this(requestId, flowId, viewIndex);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The containsKey checks always pass for instances built here, since both constructors
        // fill all three keys.
        if (arguments.containsKey("requestId")) {
            int requestId = (int) arguments.get("requestId");
            __result.putInt("requestId", requestId);
        }
        if (arguments.containsKey("flowId")) {
            int flowId = (int) arguments.get("flowId");
            __result.putInt("flowId", flowId);
        }
        if (arguments.containsKey("viewIndex")) {
            int viewIndex = (int) arguments.get("viewIndex");
            __result.putInt("viewIndex", viewIndex);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_reminder_dialog;
    }

    @SuppressWarnings("unchecked")
    public final int getRequestId() {
        return (int) arguments.get("requestId");
    }

    @SuppressWarnings("unchecked")
    public final int getFlowId() {
        return (int) arguments.get("flowId");
    }

    @SuppressWarnings("unchecked")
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
        RequestWorkFlowFragmentDirections$ActionToReminderDialog that = (RequestWorkFlowFragmentDirections$ActionToReminderDialog) object;
        // For each argument, key presence is compared before the value, and the action id comes
        // last.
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
        if (arguments.containsKey("viewIndex") != that.arguments.containsKey("viewIndex")) {
            return false;
        }
        if (getViewIndex() != that.getViewIndex()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: requestId 5, flowId 7, viewIndex 0 give 36, 1123 and 34813, then 34813 × 31 =
        // 1079203 plus the action id; large ids wrap in int arithmetic.
        result = (31 * result) + getRequestId();
        result = (31 * result) + getFlowId();
        result = (31 * result) + getViewIndex();
        result = (31 * result) + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToReminderDialog(actionId=" + getActionId() + "){"
                + "requestId=" + getRequestId()
                + ", flowId=" + getFlowId()
                + ", viewIndex=" + getViewIndex()
                + "}";
    }
}
