/*
 * Holds the two arguments for one navigation action, a request id and a request type, in a map and
 * hands them to the navigation library as a Bundle together with a fixed action id. The
 * constructors fill the map, getArguments copies each present entry into a fresh Bundle, and the
 * getters read the same map back. equals, hashCode and toString are built on those getters and on
 * the action id, so two instances with the same id, type and action compare equal.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class CustomRatingDialogDirections$ActionToCustomizeRatingDialog implements NavDirections {
    /**
     * Keyed by argument name; the int id is stored boxed and the type as a String that may be
     * null.
     */
    public final HashMap arguments;

    private CustomRatingDialogDirections$ActionToCustomizeRatingDialog(int requestId, String requestType) {
        this.arguments = new HashMap();
        this.arguments.put("requestId", Integer.valueOf(requestId));
        this.arguments.put("requestType", requestType);
    }

    // Lets CustomRatingDialogDirections reach the private constructor.
    public CustomRatingDialogDirections$ActionToCustomizeRatingDialog(int requestId, String requestType,
            CustomRatingDialogDirectionsMarker marker) {
        this(requestId, requestType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each key is copied only if present, so a map without a key yields a Bundle without it
        // rather than a default value.
        if (arguments.containsKey("requestId")) {
            int requestId = (int) ((int) arguments.get("requestId"));
            __result.putInt("requestId", requestId);
        }
        if (arguments.containsKey("requestType")) {
            String requestType = (String) arguments.get("requestType");
            __result.putString("requestType", requestType);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CustomRatingDialogDirections$ActionToCustomizeRatingDialog that = (CustomRatingDialogDirections$ActionToCustomizeRatingDialog) object;
        if (arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
            return false;
        }
        if (getRequestId() != that.getRequestId()) {
            return false;
        }
        if (arguments.containsKey("requestType") != that.arguments.containsKey("requestType")) {
            return false;
        }
        if (getRequestType() != null ? !getRequestType().equals(that.getRequestType()) : that.getRequestType() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int hashCode() {
        int result = 1;
        // Multiplier-31 mix: with requestId 5 and a null type, 31*1+5 = 36, then 31*36+0 = 1116,
        // then 31*1116 plus the action id.
        result = 31 * result + getRequestId();
        result = 31 * result + ((getRequestType() != null ? getRequestType().hashCode() : 0));
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    public final int getRequestId() {
        // The cast unboxes the stored Integer, so the key must be in the map when this is called.
        return (int) arguments.get("requestId");
    }

    @SuppressWarnings("unchecked")
    public final String getRequestType() {
        return (String) arguments.get("requestType");
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_customize_rating_dialog;
    }

    @Override
    public final String toString() {
        return "ActionToCustomizeRatingDialog(actionId=" + getActionId() + "){"
                + "requestId=" + getRequestId()
                + ", requestType=" + getRequestType()
                + "}";
    }
}
