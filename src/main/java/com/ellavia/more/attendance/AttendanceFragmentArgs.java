/*
 * Reads the single required integer empId for an attendance screen out of a Bundle. fromBundle is
 * the only way to create an instance, and it throws IllegalArgumentException when the key is
 * absent. The getter, equals, hashCode and toString all read the value it stored in the arguments
 * map.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttendanceFragmentArgs implements NavArgs {
    public final HashMap arguments;

    private AttendanceFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static AttendanceFragmentArgs fromBundle(Bundle bundle) {
        AttendanceFragmentArgs attendanceFragmentArgs = new AttendanceFragmentArgs();
        bundle.setClassLoader(AttendanceFragmentArgs.class.getClassLoader());
        String str = "empId";
        if (bundle.containsKey(str)) {
            HashMap hashMap = attendanceFragmentArgs.arguments;
            // getInt is called only after containsKey succeeds, so a missing key is never read as
            // a default 0.
            hashMap.put(str, Integer.valueOf(bundle.getInt(str)));
        } else {
            throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
        }
        return attendanceFragmentArgs;
    }

    public final int getEmpId() {
        return ((Integer) this.arguments.get("empId")).intValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AttendanceFragmentArgs attendanceFragmentArgs = (AttendanceFragmentArgs) obj;
        if (this.arguments.containsKey("empId") == attendanceFragmentArgs.arguments.containsKey("empId") && getEmpId() == attendanceFragmentArgs.getEmpId()) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For empId 5 this returns 36; values near Integer.MAX_VALUE wrap around to negative
        // hashes.
        return getEmpId() + 31;
    }

    public final String toString() {
        return "AttendanceFragmentArgs{empId=" + getEmpId() + "}";
    }

}
