/*
 * Describes navigation along R.id.action_to_initiative_logs with three int arguments: an
 * initiative request id, an employee id and the current-level review detail employee id. The
 * private constructor puts all three into a map. getArguments copies each present key into a new
 * Bundle. The getters unbox the values, and equals, hashCode and toString build on them plus the
 * action id.
 */
package com.ellavia.dialog.initiative_details;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class VelvaTixDialogDirections$ActionToInitiativeLogs implements NavDirections {
    /**
     * Raw map of boxed Integers keyed by the same names used in the Bundle.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Every key is always set here, so the Bundle from getArguments always carries all three ints.
     */
    private VelvaTixDialogDirections$ActionToInitiativeLogs(int initiativeRequestId, int employeeId,
            int currentLevelReviewDetailEmployeeId) {
        this.arguments.put("initiativeRequestId", initiativeRequestId);
        this.arguments.put("employeeId", employeeId);
        this.arguments.put("currentLevelReviewDetailEmployeeId", currentLevelReviewDetailEmployeeId);
    }

    // Accessor constructor; the marker argument only tells it apart from the private one.
    public VelvaTixDialogDirections$ActionToInitiativeLogs(int initiativeRequestId, int employeeId,
            int currentLevelReviewDetailEmployeeId, VelvaTixDialogDirections$1 unused) {
        this(initiativeRequestId, employeeId, currentLevelReviewDetailEmployeeId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        // A fresh Bundle each call; editing it leaves this object's map unchanged.
        Bundle __result = new Bundle();
        if (arguments.containsKey("initiativeRequestId")) {
            int initiativeRequestId = (int) arguments.get("initiativeRequestId");
            __result.putInt("initiativeRequestId", initiativeRequestId);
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
        return R.id.action_to_initiative_logs;
    }

    @SuppressWarnings("unchecked")
    public final int getInitiativeRequestId() {
        // Unboxing cast; it throws NullPointerException only if the key has been removed from the
        // public map.
        return (int) arguments.get("initiativeRequestId");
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
        VelvaTixDialogDirections$ActionToInitiativeLogs that = (VelvaTixDialogDirections$ActionToInitiativeLogs) object;
        // Presence of each key is checked before its value, so a side missing a key is unequal.
        if (arguments.containsKey("initiativeRequestId") != that.arguments.containsKey("initiativeRequestId")) {
            return false;
        }
        if (getInitiativeRequestId() != that.getInitiativeRequestId()) {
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
        // getActionId is a final constant, so two instances of this class always agree here.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: ids 4, 5 and 6 give 31+4 = 35, 35*31+5 = 1090, then 1090*31+6 = 33796 before
        // the action id; large ids wrap around in int arithmetic.
        result = 31 * result + getInitiativeRequestId();
        result = 31 * result + getEmployeeId();
        result = 31 * result + getCurrentLevelReviewDetailEmployeeId();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // The action id is printed first, then the three arguments in constructor order.
        return "ActionToInitiativeLogs(actionId=" + getActionId() + "){"
                + "initiativeRequestId=" + getInitiativeRequestId()
                + ", employeeId=" + getEmployeeId()
                + ", currentLevelReviewDetailEmployeeId=" + getCurrentLevelReviewDetailEmployeeId()
                + "}";
    }
}
