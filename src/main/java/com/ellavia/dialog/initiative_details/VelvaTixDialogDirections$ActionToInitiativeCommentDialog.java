/*
 * Describes navigation along R.id.action_to_initiative_comment_dialog with three int arguments: a
 * request id, an employee id and the current-level review detail employee id. The constructor
 * boxes them into a map. getArguments copies them into a fresh Bundle under the same keys. equals,
 * hashCode and toString combine the arguments with the action id.
 */
package com.ellavia.dialog.initiative_details;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class VelvaTixDialogDirections$ActionToInitiativeCommentDialog implements NavDirections {
    /**
     * Values are stored boxed as Integer and unboxed by the getters.
     */
    public final HashMap arguments = new HashMap();

    /**
     * All three keys are always put, so for instances made here every containsKey check in
     * getArguments and equals succeeds.
     */
    private VelvaTixDialogDirections$ActionToInitiativeCommentDialog(int requestId, int employeeId,
            int currentLevelReviewDetailEmployeeId) {
        this.arguments.put("requestId", requestId);
        this.arguments.put("employeeId", employeeId);
        this.arguments.put("currentLevelReviewDetailEmployeeId", currentLevelReviewDetailEmployeeId);
    }

    // Accessor constructor; the marker argument only tells it apart from the private one.
    public VelvaTixDialogDirections$ActionToInitiativeCommentDialog(int requestId, int employeeId,
            int currentLevelReviewDetailEmployeeId, VelvaTixDialogDirections$1 unused) {
        this(requestId, employeeId, currentLevelReviewDetailEmployeeId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller changing it does not alter this object.
        Bundle __result = new Bundle();
        if (arguments.containsKey("requestId")) {
            int requestId = (int) arguments.get("requestId");
            __result.putInt("requestId", requestId);
        }
        if (arguments.containsKey("employeeId")) {
            int employeeId = (int) arguments.get("employeeId");
            __result.putInt("employeeId", employeeId);
        }
        if (arguments.containsKey("currentLevelReviewDetailEmployeeId")) {
            int currentLevelReviewDetailEmployeeId = (int) arguments.get("currentLevelReviewDetailEmployeeId");
            __result.putInt("currentLevelReviewDetailEmployeeId", currentLevelReviewDetailEmployeeId);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_initiative_comment_dialog;
    }

    @SuppressWarnings("unchecked")
    public final int getRequestId() {
        // Unboxing cast; it would throw NullPointerException only if the key were removed from the
        // public map.
        return (int) arguments.get("requestId");
    }

    @SuppressWarnings("unchecked")
    public final int getEmployeeId() {
        return (int) arguments.get("employeeId");
    }

    @SuppressWarnings("unchecked")
    public final int getCurrentLevelReviewDetailEmployeeId() {
        return (int) arguments.get("currentLevelReviewDetailEmployeeId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VelvaTixDialogDirections$ActionToInitiativeCommentDialog that = (VelvaTixDialogDirections$ActionToInitiativeCommentDialog) object;
        // Key presence is compared first; the int comparison that follows is by value.
        if (arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
            return false;
        }
        if (getRequestId() != that.getRequestId()) {
            return false;
        }
        if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
            return false;
        }
        if (getEmployeeId() != that.getEmployeeId()) {
            return false;
        }
        if (arguments.containsKey("currentLevelReviewDetailEmployeeId") != that.arguments.containsKey("currentLevelReviewDetailEmployeeId")) {
            return false;
        }
        if (getCurrentLevelReviewDetailEmployeeId() != that.getCurrentLevelReviewDetailEmployeeId()) {
            return false;
        }
        // Both sides return the same constant here, so for two instances of this class this check
        // does not change the result.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: ids 1, 2 and 3 give 31+1 = 32, 32*31+2 = 994, then 994*31+3 = 30817 before the
        // action id is mixed in; large values wrap around in int arithmetic.
        result = 31 * result + getRequestId();
        result = 31 * result + getEmployeeId();
        result = 31 * result + getCurrentLevelReviewDetailEmployeeId();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToInitiativeCommentDialog(actionId=" + getActionId() + "){"
                + "requestId=" + getRequestId()
                + ", employeeId=" + getEmployeeId()
                + ", currentLevelReviewDetailEmployeeId=" + getCurrentLevelReviewDetailEmployeeId()
                + "}";
    }
}
