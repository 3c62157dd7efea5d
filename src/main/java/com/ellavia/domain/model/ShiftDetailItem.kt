package com.ellavia.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A team member's shift on one day.
 */
@Parcelize
data class ShiftDetailItem(
    val allowBreakRuleDeduction: Boolean,
    val allowMarkAttendanceFutureToAdmin: Boolean,
    val allowMarkAttendanceFutureToReportingManager: Boolean,
    val allowOutDeductionTimeBeforeShiftStart: Boolean,
    val allowOutpunchConsiderTime: Boolean,
    val canEmployeeChangeTheShift: Boolean,
    val checkPunchForFullDayAbsentHours: String,
    val firstShiftEndTime: String,
    val graceToComeLate: Int,
    val graceTogoEarly: Int,
    val inPunchForFirstHalfAbsentHours: String,
    val isActive: Boolean,
    val isShiftAllowance: Boolean,
    val isWeeklyOffBasedOnShift: Boolean,
    val markAttendanceDaysForAdmin: String,
    val markAttendanceDaysForReportingManager: String,
    val markAttendanceHoursForAdmin: String,
    val markAttendanceHoursForReportingManager: String,
    val minimumMinuteForFullDay: String,
    val minimumMinuteForHalfDay: String,
    val outpunchConsiderTime: String,
    val outpunchForSecondHalfAbsentHours: String,
    val restrictMarkAttendanceForAdmin: Boolean,
    val restrictMarkAttendanceForReportingManager: Boolean,
    val secondShiftEndTime: String,
    val secondShiftStartTime: String,
    val shiftCode: String,
    val shiftColor: String,
    val shiftEndTime: String,
    val shiftId: Int,
    val shiftInMargin: Int,
    val shiftName: String,
    val shiftStartTime: String
) : Parcelable {

    /** The shift as the pickers list it: its name and hours. */
    val shiftNameValue: String
        get() = "$shiftName ($shiftStartTime - $shiftEndTime)"
}
