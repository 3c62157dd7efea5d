package com.ellavia.attendance;

import com.ellavia.domain.model.attendance.CheckInSetting;

/**
 * The attendance graph's global actions; each builds its AttendanceNavGraphDirections$Action* class.
 */
public class AttendanceNavGraphDirections {
    private AttendanceNavGraphDirections() {
    }

    public static AttendanceNavGraphDirections$ActionToDialogLocationApproval actionToDialogLocationApproval(
            CheckInSetting checkInSetting) {
        return new AttendanceNavGraphDirections$ActionToDialogLocationApproval(checkInSetting, null);
    }
}
