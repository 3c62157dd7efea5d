/*
 * Holds the navigation arguments for an attendance detail dialog: an integer empId and a non-null
 * DayConfig, both read from a Bundle. The constructor is private, so fromBundle is the only way to
 * build an instance. It fills the arguments map that the getters, equals, hashCode and toString
 * all read. A missing or null required value makes fromBundle throw, so an object it returns holds
 * both keys.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.DayConfig;

import java.io.Serializable;
import java.util.HashMap;

public class AttendanceDetailDialogArgs implements NavArgs {
    /**
     * Maps the names "empId" and "dayConfig" to their values; the getters unbox and cast straight
     * from it.
     */
    public final HashMap arguments;

    private AttendanceDetailDialogArgs() {
        this.arguments = new HashMap();
    }

    public static AttendanceDetailDialogArgs fromBundle(Bundle bundle) {
        AttendanceDetailDialogArgs attendanceDetailDialogArgs = new AttendanceDetailDialogArgs();
        // Sets the class loader so the Bundle can rebuild the DayConfig it carries when that entry
        // is read.
        bundle.setClassLoader(AttendanceDetailDialogArgs.class.getClassLoader());
        String str = "empId";
        // empId is checked first; if it is missing, the dayConfig checks are never reached.
        if (bundle.containsKey(str)) {
            HashMap hashMap = attendanceDetailDialogArgs.arguments;
            hashMap.put(str, Integer.valueOf(bundle.getInt(str)));
            if (bundle.containsKey("dayConfig")) {
                // Rejects a DayConfig type that is neither Parcelable nor Serializable before the
                // value is read.
                if (Parcelable.class.isAssignableFrom(DayConfig.class) || Serializable.class.isAssignableFrom(DayConfig.class)) {
                    DayConfig dayConfig = (DayConfig) bundle.get("dayConfig");
                    // A key that is present with a null value is refused like an absent key, but
                    // with its own message.
                    if (dayConfig != null) {
                        attendanceDetailDialogArgs.arguments.put("dayConfig", dayConfig);
                    } else {
                        throw new IllegalArgumentException("Argument \"dayConfig\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(DayConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"dayConfig\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
        }
        return attendanceDetailDialogArgs;
    }


    public final DayConfig getDayConfig() {
        return (DayConfig) this.arguments.get("dayConfig");
    }

    public final int getEmpId() {
        // Unboxes the stored Integer, so it throws NullPointerException if "empId" was never put.
        return ((Integer) this.arguments.get("empId")).intValue();
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            AttendanceDetailDialogArgs attendanceDetailDialogArgs = (AttendanceDetailDialogArgs) obj;
            if (this.arguments.containsKey("empId") != attendanceDetailDialogArgs.arguments.containsKey("empId") || getEmpId() != attendanceDetailDialogArgs.getEmpId() || this.arguments.containsKey("dayConfig") != attendanceDetailDialogArgs.arguments.containsKey("dayConfig")) {
                return false;
            }
            // DayConfig values are compared with equals, and two null values count as equal.
            if (getDayConfig() != null) {
                z = getDayConfig().equals(attendanceDetailDialogArgs.getDayConfig());
            } else if (attendanceDetailDialogArgs.getDayConfig() != null) {
                z = false;
            }
            return z;
        }
        return false;
    }

    public final int hashCode() {
        // Combines both fields with multiplier 31; for empId 5 and a null dayConfig this gives (5
        // + 31) * 31 + 0 = 1116.
        return ((getEmpId() + 31) * 31) + (getDayConfig() != null ? getDayConfig().hashCode() : 0);
    }

    public final String toString() {
        return "AttendanceDetailDialogArgs{empId=" + getEmpId() + ", dayConfig=" + getDayConfig() + "}";
    }

}
