/*
 * Holds the three int navigation arguments of the activity-log dialog in a raw HashMap keyed by
 * argument name. Values enter through fromBundle or the Builder and leave through toBundle, the
 * getters, equals, hashCode and toString. fromBundle checks keys in a fixed order and throws
 * IllegalArgumentException for the first one reported missing. Neither fromBundle nor Builder
 * returns an instance with fewer than three keys, so the getters can unbox without null checks in
 * normal use.
 */
package com.ellavia.dialog.initiative_activity_log;

import androidx.annotation.NonNull;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.OutlinedSteps;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class VelvaTixLogFragmentArgs implements NavArgs {
    /**
     * Boxed Integer values keyed by argument name; stays empty when created with the no-arg
     * constructor until fromBundle fills it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map itself.
     */
    private VelvaTixLogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private VelvaTixLogFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later edits to the Builder's map do not change this
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static VelvaTixLogFragmentArgs fromBundle(
            Bundle bundle) {
        VelvaTixLogFragmentArgs __result = new VelvaTixLogFragmentArgs();
        // If hasBundleKey reports initiativeRequestId absent, this throws before anything is
        // stored.
        if (ToStringHelper.hasBundleKey(VelvaTixLogFragmentArgs.class, bundle, "initiativeRequestId") == false) {
            throw new IllegalArgumentException(
                    "Required argument \"initiativeRequestId\" is missing and does not have an android:defaultValue");
        }
        // Each putIntThenHasKey call gets the previous key's value and map slot plus the next key
        // name; a false result raises the missing error for that next key.
        if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("initiativeRequestId"), __result.arguments, "initiativeRequestId", bundle
                , "employeeId")) {
            throw new IllegalArgumentException(
                    "Required argument \"employeeId\" is missing and does not have an android:defaultValue");
        }
        if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("employeeId"), __result.arguments, "employeeId", bundle
                , "currentLevelReviewDetailEmployeeId")) {
            throw new IllegalArgumentException(
                    "Required argument \"currentLevelReviewDetailEmployeeId\" is missing and does not have an android:defaultValue");
        }
        // The last key has no successor to check, so its value is stored directly.
        __result.arguments.put("currentLevelReviewDetailEmployeeId", bundle.getInt(
                "currentLevelReviewDetailEmployeeId"));
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final int getInitiativeRequestId() {
        // The (int) cast unboxes the stored Integer; a missing key yields null and the unboxing
        // throws NullPointerException.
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
        VelvaTixLogFragmentArgs that = (VelvaTixLogFragmentArgs) object;
        // Presence is compared before value, so the getter below is reached only when both maps
        // hold the key, or when neither does and it throws.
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
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Standard 31-multiplier fold; for ids 1, 2, 3 it gives ((31+1)*31+2)*31+3 = 30817, and
        // large values wrap on int overflow.
        result = 31 * result + getInitiativeRequestId();
        result = 31 * result + getEmployeeId();
        result = 31 * result + getCurrentLevelReviewDetailEmployeeId();
        return result;
    }

    @Override
    public final String toString() {
        return ToStringHelper.newBuilder("VelvaTixLogFragmentArgs{initiativeRequestId=")
                .append(getInitiativeRequestId())
                .append(", employeeId=").append(getEmployeeId())
                .append(", currentLevelReviewDetailEmployeeId=").append(getCurrentLevelReviewDetailEmployeeId())
                .append("}").toString();
    }

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only present keys are written, so a round trip through fromBundle reproduces the same
        // three ints.
        if (arguments.containsKey("initiativeRequestId")) {
            int initiativeRequestId = (Integer) arguments.get("initiativeRequestId");
            __result.putInt("initiativeRequestId", initiativeRequestId);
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
     * Takes all three values as required constructor parameters, so a built instance always holds
     * every key.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        public final VelvaTixLogFragmentArgs build() {
            // The new instance copies the map; the builder's map stays mutable and separate.
            VelvaTixLogFragmentArgs result = new VelvaTixLogFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder(int initiativeRequestId, int employeeId,
                       int currentLevelReviewDetailEmployeeId) {
            arguments.put("initiativeRequestId", initiativeRequestId);
            arguments.put("employeeId", employeeId);
            arguments.put("currentLevelReviewDetailEmployeeId",
                    currentLevelReviewDetailEmployeeId);
        }
    }
}
