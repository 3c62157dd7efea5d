/*
 * Holds one employee's attendance record for a single day and turns it into values for display.
 * Each half of the day has a status code, and the derived properties map those two codes to a
 * DaySelection. Two other properties fall back from the recorded punch times to the scheduled
 * shift times. The only state besides the constructor values is worked out once, when the object
 * is created; every other derived value is recomputed each time it is read.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.extensions.isToday
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class AttendanceResponse(
    val attendanceDate:DateTime,
    val employeeId:Int,
    val firstHalfStatusColor:String,
    val isShiftVisible:Boolean,
    val oddEvenCount:Int,
    val secondHalfStatusColor:String,
    val shiftCode:String,
    val shiftColor:String,
    val shiftEndDate:DateTime,
    val shiftEndTime:String,
    val shiftId:Int,
    val shiftStartDate:DateTime,
    val shiftStartTime:String,
    val timeIn:String,
    val timeout:String,
    val updatedFirstHalfStatus:String,
    val updatedSecondHalfStatus:String,
    val calculatedWorkingHours:String,
    val showWorkingHoursOnCalendar:Boolean,
    val isShowCompOffStatus:Boolean,
    val expiryDate:DateTime,
    val isLeave:Int,
    val presentStatus: PresentStatus = PresentStatus.NONE
) {

    /**
     * Evaluated once at construction, so an instance created before midnight still counts as today
     * afterwards; only dayType's fallback branch reads it.
     */
    private val isToday = attendanceDate.isToday()

    /**
     * Formatted eagerly from expiryDate as a two-digit day and month and a four-digit year,
     * separated by slashes.
     */
    val compOffDate = DateTimeUtil.formatDate(expiryDate, "dd/MM/yyyy")


    /**
     * A broad category for the day, worked out from either half: any half matching the code is
     * enough.
     */
    val daySelection: DaySelection
        get() = run {
            // When both codes are empty the result is None, even if isLeave is 1; the isLeave flag
            // only counts once some status is present.
            if (updatedFirstHalfStatus.isNotEmpty() || updatedSecondHalfStatus.isNotEmpty()) {
                // Order sets priority: a first half of "WO" with a second half of "HO" gives
                // Holiday, and "L" with "WO" gives WeekOff.
                when {
                    updatedFirstHalfStatus == "HO" || updatedSecondHalfStatus == "HO" -> DaySelection.Holiday
                    updatedFirstHalfStatus == "WO" || updatedSecondHalfStatus == "WO" -> DaySelection.WeekOff
                    updatedFirstHalfStatus == "L" || updatedSecondHalfStatus == "L" || isLeave == 1 -> DaySelection.Leave
                    else -> DaySelection.None
                }
            } else DaySelection.None
        }


    /**
     * The exact combination of both half-day codes, compared case-sensitively.
     */
    val dayType: DaySelection
        get() = run {
            // The first matching branch wins, and exact pairs are tested before the catch-all "A"
            // rule. So "A" with "L" reaches Half, while "A" with "P" is caught earlier as
            // PresentSecondHalf.
            when {
                (updatedFirstHalfStatus == "-" && updatedSecondHalfStatus == "-") -> DaySelection.NotAssigned
                (updatedFirstHalfStatus == "P" && updatedSecondHalfStatus == "P") -> DaySelection.AvailableDay
                (updatedFirstHalfStatus == "L" && updatedSecondHalfStatus == "L") -> DaySelection.LeaveDay
                (updatedFirstHalfStatus == "HO" && updatedSecondHalfStatus == "HO") -> DaySelection.Holiday
                (updatedFirstHalfStatus == "A" && updatedSecondHalfStatus == "A") -> DaySelection.AbsentDay
                (updatedFirstHalfStatus == "WO" && updatedSecondHalfStatus == "WO") -> DaySelection.WeekOff
                (updatedFirstHalfStatus == "A" && updatedSecondHalfStatus == "WO") -> DaySelection.FirstHalfAbsentSecondWeekOff
                (updatedFirstHalfStatus == "WO" && updatedSecondHalfStatus == "A") -> DaySelection.FirstHalfWeekOffSecondAbsent
                (updatedFirstHalfStatus == "A" && updatedSecondHalfStatus == "P") -> DaySelection.PresentSecondHalf
                (updatedFirstHalfStatus == "P" && updatedSecondHalfStatus == "A") -> DaySelection.PresentFirstHalf
                (updatedFirstHalfStatus == "P" && updatedSecondHalfStatus == "WO") -> DaySelection.FirstHalfPresentSecondWeekOff
                (updatedFirstHalfStatus == "WO" && updatedSecondHalfStatus == "P") -> DaySelection.FirstHalfWeekOffSecondPresent
                (updatedFirstHalfStatus == "Nw2" && updatedSecondHalfStatus == "Nw2") -> DaySelection.NewLeaveNewWeekOff
                (updatedFirstHalfStatus == "NL2" && updatedSecondHalfStatus == "NL2") -> DaySelection.NewLeaveNewWeekOff
                (updatedFirstHalfStatus == "NL1" && updatedSecondHalfStatus == "NL1") -> DaySelection.NewLeaveNewWeekOff
                (updatedFirstHalfStatus == "NW1" && updatedSecondHalfStatus == "NW1") -> DaySelection.NewLeaveNewWeekOff
                (updatedFirstHalfStatus == "Q1" && updatedSecondHalfStatus == "A") -> DaySelection.FirstHalfPlannedLeaveSecondHalfAbsent
                (updatedFirstHalfStatus == "A" && updatedSecondHalfStatus == "Q1") -> DaySelection.FirstHalfAbsentSecondHalfPlannedLeave
                (updatedFirstHalfStatus == "MR1" && updatedSecondHalfStatus == "MR1") -> DaySelection.Leave
                (updatedFirstHalfStatus == "Q1" && updatedSecondHalfStatus == "Q1") -> DaySelection.Leave
                (updatedFirstHalfStatus == "PL1" && updatedSecondHalfStatus == "A") -> DaySelection.FirstHalfPlannedLeaveSecondHalfAbsent
                (updatedFirstHalfStatus == "A" && updatedSecondHalfStatus == "PL1") -> DaySelection.FirstHalfAbsentSecondHalfPlannedLeave
                (updatedFirstHalfStatus == "PL1" && updatedSecondHalfStatus == "P") -> DaySelection.FirstHalfPlannedLeaveSecondHalfLeave
                (updatedFirstHalfStatus == "P" && updatedSecondHalfStatus == "PL1") -> DaySelection.FirstHalfLeaveSecondHalfPlannedLeave
                (updatedFirstHalfStatus == "CO" && updatedSecondHalfStatus == "CO") -> DaySelection.Leave
                (updatedFirstHalfStatus == "A" || updatedSecondHalfStatus == "A") -> DaySelection.Half
                else -> {
                    // Any pair not listed above, such as "P" with "L", becomes ToDay or None here,
                    // depending on the date.
                    if (isToday) {
                        DaySelection.ToDay
                    } else DaySelection.None

                }
            }
        }

    /**
     * An empty punch-in time is replaced by the scheduled shift start.
     */
    val timeInPost: String
        get() = if (timeIn.isEmpty())
            shiftStartTime
        else
            timeIn

    /**
     * Likewise, an empty punch-out time is replaced by the scheduled shift end.
     */
    val timeOutPost: String
        get() = if (timeout.isEmpty())
            shiftEndTime
        else
            timeout

    /**
     * Needs both punches; with only one of them recorded the result is "-".
     */
    val timeInterval: String
        get() = if (timeIn.isNotEmpty() && timeout.isNotEmpty()) {
            "$timeIn - $timeout"
        } else {
            "-"
        }

    /**
     * True for any presentStatus other than NONE, which is also the constructor default.
     */
    val isLate: Boolean
        get() = (presentStatus !=PresentStatus.NONE)

    /**
     * True only when both halves are "A" or both are "-"; a mixed pair such as "A" with "-" gives
     * false.
     */
    val isSetAlarm: Boolean
        get() = ((updatedFirstHalfStatus == "A" && updatedSecondHalfStatus == "A") || (updatedFirstHalfStatus == "-" && updatedSecondHalfStatus == "-"))

}
