/*
 * Holds the three int navigation arguments of the performance-feedback dialog: feedbackId, levelNo
 * and employeeReviewId. fromBundle is the only way shown to build an instance. It checks the keys
 * in that order and throws, naming the first one found missing. The getters, equals, hashCode,
 * toString and toBundle all read the shared arguments map and unbox its Integer values.
 */
package com.ellavia.dialog.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class PerformanceFeedbackDialogArgs implements NavArgs {
    /**
     * Values are boxed Integers keyed by argument name. Each getter casts and unboxes, so it needs
     * its key present.
     */
    public final HashMap arguments = new HashMap();

    private PerformanceFeedbackDialogArgs() {
    }

    @NonNull
    public static PerformanceFeedbackDialogArgs fromBundle(@NonNull Bundle bundle) {
        PerformanceFeedbackDialogArgs performanceFeedbackDialogArgs = new PerformanceFeedbackDialogArgs();
        if (UiHelpers.bundleHasKey(PerformanceFeedbackDialogArgs.class, bundle, "feedbackId")) {
            // When this call returns false, the exception below names levelNo. The levelNo check
            // therefore runs only after feedbackId was found.
            if (com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(bundle.getInt("feedbackId"), performanceFeedbackDialogArgs.arguments, "feedbackId", bundle, "levelNo")) {
                // A false result here leads to the employeeReviewId exception, after feedbackId
                // and levelNo have both passed.
                if (com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(bundle.getInt("levelNo"), performanceFeedbackDialogArgs.arguments, "levelNo", bundle, "employeeReviewId")) {
                    // Reaching this line means all three keys passed their checks, so the last
                    // value is stored directly.
                    performanceFeedbackDialogArgs.arguments.put("employeeReviewId", Integer.valueOf(bundle.getInt("employeeReviewId")));
                    return performanceFeedbackDialogArgs;
                }
                throw new IllegalArgumentException("Required argument \"employeeReviewId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"levelNo\" is missing and does not have an android:defaultValue");
        }
        // Thrown first when feedbackId is absent, before any other key is read.
        throw new IllegalArgumentException("Required argument \"feedbackId\" is missing and does not have an android:defaultValue");
    }

    public final int getEmployeeReviewId() {
        return ((Integer) this.arguments.get("employeeReviewId")).intValue();
    }

    public final int getFeedbackId() {
        return ((Integer) this.arguments.get("feedbackId")).intValue();
    }

    public final int getLevelNo() {
        return ((Integer) this.arguments.get("levelNo")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PerformanceFeedbackDialogArgs performanceFeedbackDialogArgs = (PerformanceFeedbackDialogArgs) obj;
        // For each key, presence must match before the values are compared. The order is
        // feedbackId, then levelNo, then employeeReviewId, and the first mismatch ends the check.
        return this.arguments.containsKey("feedbackId") == performanceFeedbackDialogArgs.arguments.containsKey("feedbackId") && getFeedbackId() == performanceFeedbackDialogArgs.getFeedbackId() && this.arguments.containsKey("levelNo") == performanceFeedbackDialogArgs.arguments.containsKey("levelNo") && getLevelNo() == performanceFeedbackDialogArgs.getLevelNo() && this.arguments.containsKey("employeeReviewId") == performanceFeedbackDialogArgs.arguments.containsKey("employeeReviewId") && getEmployeeReviewId() == performanceFeedbackDialogArgs.getEmployeeReviewId();
    }

    @Override
    public final int hashCode() {
        // Folds the three ints with multiplier 31. For feedbackId 1, levelNo 2 and
        // employeeReviewId 3: (1+31)*31 = 992, plus 2 = 994, times 31 = 30814, plus 3 = 30817.
        return ((((getFeedbackId() + 31) * 31) + getLevelNo()) * 31) + getEmployeeReviewId();
    }

    @Override
    public final String toString() {
        StringBuilder builder = ToStringHelper.newBuilder("PerformanceFeedbackDialogArgs{feedbackId=");
        builder.append(getFeedbackId());
        builder.append(", levelNo=");
        builder.append(getLevelNo());
        builder.append(", employeeReviewId=");
        builder.append(getEmployeeReviewId());
        builder.append("}");
        return builder.toString();
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is copied only if present. Write order has no effect, since Bundle entries are
        // keyed.
        if (arguments.containsKey("employeeReviewId")) {
            int employeeReviewId = (Integer) arguments.get("employeeReviewId");
            __result.putInt("employeeReviewId", employeeReviewId);
        }
        if (arguments.containsKey("feedbackId")) {
            int feedbackId = (Integer) arguments.get("feedbackId");
            __result.putInt("feedbackId", feedbackId);
        }
        if (arguments.containsKey("levelNo")) {
            int levelNo = (Integer) arguments.get("levelNo");
            __result.putInt("levelNo", levelNo);
        }
        return __result;
    }
}
