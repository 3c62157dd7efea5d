/*
 * Wraps a required DayConfig as the sole argument of the navigation action that opens the check-in
 * status dialog. The constructor refuses null and stores the value under "dayConfig", and all
 * other methods read it back from that map. getArguments builds a new Bundle on each call and
 * chooses Parcelable or Serializable storage from the DayConfig class, failing with
 * UnsupportedOperationException if it implements neither.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.DayConfig;

import java.io.Serializable;
import java.util.HashMap;

public class AttendanceFragmentDirections$ActionToCheckInStatusDialog implements NavDirections {
    public final HashMap arguments;

    private AttendanceFragmentDirections$ActionToCheckInStatusDialog(DayConfig dayConfig) {
        this.arguments = new HashMap();
        if (dayConfig != null) {
            this.arguments.put("dayConfig", dayConfig);
            return;
        }
        // Thrown before any state is kept, so no instance is created from a null DayConfig.
        throw new IllegalArgumentException("Argument \"dayConfig\" is marked as non-null but was passed a null value.");
    }

    // Public entry to the private constructor.
    public AttendanceFragmentDirections$ActionToCheckInStatusDialog(DayConfig dayConfig, AttendanceFragmentDirections$1 marker) {
        this(dayConfig);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("dayConfig")) {
            DayConfig dayConfig = (DayConfig) this.arguments.get("dayConfig");
            // The choice uses the declared class, so every instance takes the same branch. Only a
            // null value skips the class test, and that can happen only if the public map is
            // edited. putParcelable then receives null because the cast of null succeeds.
            if (Parcelable.class.isAssignableFrom(DayConfig.class) || dayConfig == null) {
                bundle.putParcelable("dayConfig", (Parcelable) Parcelable.class.cast(dayConfig));
            } else if (Serializable.class.isAssignableFrom(DayConfig.class)) {
                bundle.putSerializable("dayConfig", (Serializable) Serializable.class.cast(dayConfig));
            } else {
                throw new UnsupportedOperationException(DayConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_check_in_status_dialog;
    }

    public final DayConfig getDayConfig() {
        return (DayConfig) this.arguments.get("dayConfig");
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AttendanceFragmentDirections$ActionToCheckInStatusDialog that = (AttendanceFragmentDirections$ActionToCheckInStatusDialog) object;
        if (this.arguments.containsKey("dayConfig") != that.arguments.containsKey("dayConfig")) {
            return false;
        }
        // Delegates to DayConfig.equals, so equality follows that class's own definition; a null
        // on both sides counts as equal.
        if (getDayConfig() == null ? that.getDayConfig() != null : !getDayConfig().equals(that.getDayConfig())) {
            z = false;
        }
        if (!z || getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        if (getDayConfig() != null) {
            result = getDayConfig().hashCode();
        } else {
            result = 0;
        }
        // Example: a DayConfig hashing to 4 gives (4 + 31) * 31 = 1085 plus the action id. A null
        // value hashes as 0, giving 961 plus the id.
        return ((result + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToCheckInStatusDialog(actionId=" + getActionId() + "){dayConfig=" + getDayConfig() + "}";
    }
}
