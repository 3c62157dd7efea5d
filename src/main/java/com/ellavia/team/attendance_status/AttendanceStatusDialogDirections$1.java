/*
 * Empty class whose only use here is as a constructor marker type.
 */
package com.ellavia.team.attendance_status;

public class AttendanceStatusDialogDirections$1 {
}
