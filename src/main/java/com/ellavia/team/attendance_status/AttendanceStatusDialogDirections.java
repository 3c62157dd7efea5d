package com.ellavia.team.attendance_status;

import com.ellavia.domain.model.AssignShiftItem;

/**
 * The actions of the attendance status dialog; each builds its AttendanceStatusDialogDirections$Action*
 * class through the public constructor that takes the marker AttendanceStatusDialogDirections$1.
 */
public class AttendanceStatusDialogDirections {
    private AttendanceStatusDialogDirections() {
    }

    public static AttendanceStatusDialogDirections$ActionToCopyShiftDialog actionToCopyShiftDialog(boolean isFromAttendance,
            AttendanceStatusDialogDirections$1 marker) {
        return new AttendanceStatusDialogDirections$ActionToCopyShiftDialog(isFromAttendance, marker);
    }

    public static AttendanceStatusDialogDirections$ActionToTeamSuccessDialog actionToTeamSuccessDialog(int[] employees,
            AssignShiftItem[] shiftItems, boolean fromAttendance, AttendanceStatusDialogDirections$1 marker) {
        return new AttendanceStatusDialogDirections$ActionToTeamSuccessDialog(employees, shiftItems, fromAttendance, marker);
    }
}
