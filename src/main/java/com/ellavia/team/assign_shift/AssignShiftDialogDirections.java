package com.ellavia.team.assign_shift;

import com.ellavia.domain.model.AssignShiftItem;

/**
 * The actions of the shift assignment dialog; each builds its AssignShiftDialogDirections$Action*
 * class through the public constructor that takes the marker AssignShiftDialogDirections$1, as its callers pass it.
 */
public class AssignShiftDialogDirections {
    private AssignShiftDialogDirections() {
    }

    public static AssignShiftDialogDirections$ActionToCopyShiftDialog actionToCopyShiftDialog(boolean isFromAttendance,
            AssignShiftDialogDirections$1 marker) {
        return new AssignShiftDialogDirections$ActionToCopyShiftDialog(isFromAttendance, marker);
    }

    public static AssignShiftDialogDirections$ActionToTeamSuccessDialog actionToTeamSuccessDialog(int[] employees,
            AssignShiftItem[] shiftItems, boolean fromAttendance, AssignShiftDialogDirections$1 marker) {
        return new AssignShiftDialogDirections$ActionToTeamSuccessDialog(employees, shiftItems, fromAttendance, marker);
    }
}
