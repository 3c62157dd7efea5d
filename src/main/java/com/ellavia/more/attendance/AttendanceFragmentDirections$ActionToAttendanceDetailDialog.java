/*
 * Bundles an employee id and a required DayConfig into a navigation action for the attendance
 * detail dialog. The constructor stores both values in the arguments map and rejects a null
 * DayConfig. Every getter, equals, hashCode and toString reads back from that map. getArguments
 * copies the map into a new Bundle on each call, writing the id as an int and the DayConfig as
 * Parcelable or Serializable depending on what its class implements.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.DayConfig;

import java.io.Serializable;
import java.util.HashMap;

public class AttendanceFragmentDirections$ActionToAttendanceDetailDialog implements NavDirections {
    /**
     * Keys match the argument names used in the Bundle. The map is public, so entries can be
     * changed after construction, and later calls see the change.
     */
    public final HashMap arguments;

    private AttendanceFragmentDirections$ActionToAttendanceDetailDialog(int empId, DayConfig dayConfig) {
        this.arguments = new HashMap();
        this.arguments.put("empId", Integer.valueOf(empId));
        if (dayConfig != null) {
            this.arguments.put("dayConfig", dayConfig);
            return;
        }
        // Reached only for a null DayConfig, so construction never leaves the DayConfig key
        // missing or null.
        throw new IllegalArgumentException("Argument \"dayConfig\" is marked as non-null but was passed a null value.");
    }

    // Public entry to the private constructor.
    public AttendanceFragmentDirections$ActionToAttendanceDetailDialog(int empId, DayConfig dayConfig,
            AttendanceFragmentDirections$1 marker) {
        // The marker argument is not read; construction is delegated unchanged.
        this(empId, dayConfig);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.arguments.get("empId")).intValue());
        }
        if (this.arguments.containsKey("dayConfig")) {
            DayConfig dayConfig = (DayConfig) this.arguments.get("dayConfig");
            // The branch depends on the DayConfig class, not the instance. A null value takes the
            // Parcelable path because casting null to any type succeeds. A class that implements
            // neither interface fails here, at navigation time rather than at construction.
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
        return R.id.action_to_attendance_detail_dialog;
    }

    public final int getEmpId() {
        return ((Integer) this.arguments.get("empId")).intValue();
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
        AttendanceFragmentDirections$ActionToAttendanceDetailDialog that = (AttendanceFragmentDirections$ActionToAttendanceDetailDialog) object;
        if (this.arguments.containsKey("empId") != that.arguments.containsKey("empId") || getEmpId() != that.getEmpId() || this.arguments.containsKey("dayConfig") != that.arguments.containsKey("dayConfig")) {
            return false;
        }
        // Null-tolerant comparison, so a DayConfig nulled through the public map does not throw
        // here.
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
        // Example: empId 5 and a DayConfig hashing to 7 give (5 + 31) * 31 + 7 = 1123, which is
        // then multiplied by 31 and added to the action id.
        int result = ((getEmpId() + 31) * 31) + (getDayConfig() != null ? getDayConfig().hashCode() : 0);
        return (result * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToAttendanceDetailDialog(actionId=" + getActionId() + "){empId=" + getEmpId() + ", dayConfig=" + getDayConfig() + "}";
    }
}
