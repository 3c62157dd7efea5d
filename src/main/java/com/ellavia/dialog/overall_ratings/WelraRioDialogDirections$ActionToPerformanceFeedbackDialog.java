/*
 * Packages three int values for one navigation action, so the AndroidX Navigation component can
 * read an action id plus a Bundle. The constructor boxes each int into the shared arguments map
 * under its Bundle key. getArguments copies the present keys into a fresh Bundle, and the typed
 * getters unbox values from the same map. equals, hashCode and toString all go through those
 * getters, so two instances match when their three values and their action id match.
 */
package com.ellavia.dialog.overall_ratings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class WelraRioDialogDirections$ActionToPerformanceFeedbackDialog implements NavDirections {
    /**
     * Keys are the Bundle key names and values are boxed Integers. The getters unbox with a cast,
     * so if a key is removed from this public map, its getter throws NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    private WelraRioDialogDirections$ActionToPerformanceFeedbackDialog(int feedbackId, int levelNo, int employeeReviewId) {
        this.arguments.put("feedbackId", Integer.valueOf(feedbackId));
        this.arguments.put("levelNo", Integer.valueOf(levelNo));
        this.arguments.put("employeeReviewId", Integer.valueOf(employeeReviewId));
    }

    /**
     * The tag argument is not read; it only distinguishes this public overload, which forwards to
     * the private constructor that fills the map.
     */
    public WelraRioDialogDirections$ActionToPerformanceFeedbackDialog(int feedbackId, int levelNo, int employeeReviewId, WelraRioDialogDirectionsTag tag) {
        this(feedbackId, levelNo, employeeReviewId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call and holds only keys present in the map. For example,
        // feedbackId 7, levelNo 2 and employeeReviewId 15 come out as three putInt entries under
        // those same names.
        Bundle __result = new Bundle();
        if (arguments.containsKey("feedbackId")) {
            __result.putInt("feedbackId", (int) arguments.get("feedbackId"));
        }
        if (arguments.containsKey("levelNo")) {
            __result.putInt("levelNo", (int) arguments.get("levelNo"));
        }
        if (arguments.containsKey("employeeReviewId")) {
            __result.putInt("employeeReviewId", (int) arguments.get("employeeReviewId"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // Fixed id of this action in the navigation graph; it is also folded into hashCode and
        // printed by toString.
        return R.id.action_to_performance_feedback_dialog;
    }

    @SuppressWarnings("unchecked")
    public int getFeedbackId() {
        return (int) arguments.get("feedbackId");
    }

    @SuppressWarnings("unchecked")
    public int getLevelNo() {
        return (int) arguments.get("levelNo");
    }

    @SuppressWarnings("unchecked")
    public int getEmployeeReviewId() {
        return (int) arguments.get("employeeReviewId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WelraRioDialogDirections$ActionToPerformanceFeedbackDialog that = (WelraRioDialogDirections$ActionToPerformanceFeedbackDialog) object;
        if (arguments.containsKey("feedbackId") != that.arguments.containsKey("feedbackId")) {
            return false;
        }
        if (getFeedbackId() != that.getFeedbackId()) {
            return false;
        }
        if (arguments.containsKey("levelNo") != that.arguments.containsKey("levelNo")) {
            return false;
        }
        if (getLevelNo() != that.getLevelNo()) {
            return false;
        }
        if (arguments.containsKey("employeeReviewId") != that.arguments.containsKey("employeeReviewId")) {
            return false;
        }
        if (getEmployeeReviewId() != that.getEmployeeReviewId()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds with multiplier 31, starting at 1. For values 7, 2 and 15 the result goes 38, then
        // 1180, then 36595, and the action id is added after one more multiply by 31.
        result = 31 * result + getFeedbackId();
        result = 31 * result + getLevelNo();
        result = 31 * result + getEmployeeReviewId();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionToPerformanceFeedbackDialog(actionId=" + getActionId() + "){"
            + "feedbackId=" + getFeedbackId()
            + ", levelNo=" + getLevelNo()
            + ", employeeReviewId=" + getEmployeeReviewId()
            + "}";
    }
}
