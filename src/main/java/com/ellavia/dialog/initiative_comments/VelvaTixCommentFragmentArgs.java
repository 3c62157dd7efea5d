/*
 * Carries the comment dialog's three int navigation arguments in a raw HashMap keyed by name.
 * Values come in from a Bundle via fromBundle or from the Builder and go out through toBundle, the
 * getters, equals, hashCode and toString. fromBundle checks requestId, then employeeId, then
 * currentLevelReviewDetailEmployeeId, and throws IllegalArgumentException for the first key
 * reported missing. Instances from either path hold all three keys, which the unboxing getters
 * rely on.
 */
package com.ellavia.dialog.initiative_comments;

import androidx.annotation.NonNull;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.OutlinedSteps;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class VelvaTixCommentFragmentArgs implements NavArgs {
    /**
     * Maps argument names to boxed Integer values.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Only fromBundle uses this; the map starts empty and is filled there.
     */
    private VelvaTixCommentFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private VelvaTixCommentFragmentArgs(HashMap argumentsMap) {
        // Copies entries so the built instance is independent of the Builder's map.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static VelvaTixCommentFragmentArgs fromBundle(
            Bundle bundle) {
        VelvaTixCommentFragmentArgs __result =
                new VelvaTixCommentFragmentArgs();
        // A missing requestId throws here, before any value is stored.
        if (!ToStringHelper.hasBundleKey(VelvaTixCommentFragmentArgs.class, bundle, "requestId")) {
            throw new IllegalArgumentException(
                    "Required argument \"requestId\" is missing and does not have an android:defaultValue");
        }
        // Passes the previous key's int and the next key name together; a false result raises the
        // error for the next key.
        if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("requestId"), __result.arguments, "requestId", bundle
                , "employeeId")) {
            throw new IllegalArgumentException(
                    "Required argument \"employeeId\" is missing and does not have an android:defaultValue");
        }
        if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("employeeId"), __result.arguments, "employeeId", bundle
                , "currentLevelReviewDetailEmployeeId")) {
            throw new IllegalArgumentException(
                    "Required argument \"currentLevelReviewDetailEmployeeId\" is missing and does not have an android:defaultValue");
        }
        // Nothing follows this key, so it is stored without a further check.
        __result.arguments.put("currentLevelReviewDetailEmployeeId", bundle.getInt(
                "currentLevelReviewDetailEmployeeId"));
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final int getRequestId() {
        // Unboxes the stored Integer; a null from a missing key would throw NullPointerException.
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
        VelvaTixCommentFragmentArgs that = (VelvaTixCommentFragmentArgs) object;
        // Key presence must match before values are compared, so differently filled instances
        // compare unequal.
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
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With ids 10, 0, 7 the fold gives ((31+10)*31+0)*31+7 = 39408, and overflow wraps
        // silently.
        result = 31 * result + getRequestId();
        result = 31 * result + getEmployeeId();
        result = 31 * result + getCurrentLevelReviewDetailEmployeeId();
        return result;
    }

    @Override
    public final String toString() {
        return ToStringHelper.newBuilder("VelvaTixCommentFragmentArgs{requestId=")
                .append(getRequestId())
                .append(", employeeId=").append(getEmployeeId())
                .append(", currentLevelReviewDetailEmployeeId=").append(getCurrentLevelReviewDetailEmployeeId())
                .append("}").toString();
    }

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // Absent keys are skipped, so the Bundle mirrors exactly what the map holds.
        if (arguments.containsKey("requestId")) {
            int requestId = (Integer) arguments.get("requestId");
            __result.putInt("requestId", requestId);
        }
        if (arguments.containsKey("employeeId")) {
            int employeeId = (Integer) arguments.get("employeeId");
            __result.putInt("employeeId", employeeId);
        }
        if (arguments.containsKey("currentLevelReviewDetailEmployeeId")) {
            int currentLevelReviewDetailEmployeeId = (Integer) arguments.get("currentLevelReviewDetailEmployeeId");
            __result.putInt("currentLevelReviewDetailEmployeeId", currentLevelReviewDetailEmployeeId);
        }
        return __result;
    }

    /**
     * Requires all three values up front, so build never yields an instance with a missing key.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        public final VelvaTixCommentFragmentArgs build() {
            // The result copies this map, so later changes to it do not alter the built instance.
            VelvaTixCommentFragmentArgs result = new VelvaTixCommentFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder(int requestId, int employeeId, int currentLevelReviewDetailEmployeeId) {
            arguments.put("requestId", requestId);
            arguments.put("employeeId", employeeId);
            arguments.put("currentLevelReviewDetailEmployeeId",
                    currentLevelReviewDetailEmployeeId);
        }
    }
}
