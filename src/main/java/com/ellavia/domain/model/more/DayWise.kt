package com.ellavia.domain.model.more

import android.os.Parcelable
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.hoursMinutesSplit
import com.ellavia.domain.util.toCorrectValue
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * One day of an employee's attendance: punches, shift and status.
 */
@Parcelize
data class DayWise(
    val attendanceDate: DateTime,
    val displayColor: String,
    val displayName: String,
    val employeeId: Int,
    val firstHalfStatusColor: String,
    val inDate: DateTime,
    val inPunchSource: String,
    val inTimeHours: Int,
    val inTimeMinutes: Int,
    val isLeave: Int,
    val isShiftVisible: Boolean,
    val oddEvenCount: Int,
    val oddEvenIndication: String,
    val outTimeHours: Int,
    val outTimeMinutes: Int,
    val outdate: DateTime,
    val outpunchSource: String,
    val presentStatus: String,
    val processStatus: String,
    val secondHalfStatusColor: String,
    val shiftCode: String,
    val shiftColor: String,
    val shiftEndDate: DateTime,
    val shiftEndTime: String,
    val shiftHours: String,
    val shiftId: Int,
    val shiftStartDate: DateTime,
    val shiftStartTime: String,
    val timeIn: String,
    val timeout: String,
    val updatedFirstHalfStatus: String,
    val updatedSecondHalfStatus: String,
    val workingHours: String,
    val calculatedOvertimeMinutes: String,
    val compOffBalance: Double,
    val totalHours: String,
    val policyWorkingHoursFormula: String,
    /** The punches and dates as an on-duty request edits them: the day's own unless changed. */
    val checkInTime: String = timeIn,
    val checkOutTime: String = timeout,
    val fromDate: DateTime = inDate,
    val toDate: DateTime = outdate
) : Parcelable {

    /**
     * Needs both punches; e.g. "09:05" and "18:10" give "09:05 - 18:10", and any missing one gives
     * "-".
     */
    val timeInterval: String
        get() = if (checkInTime.isNotEmpty() && checkOutTime.isNotEmpty()) {
            "$checkInTime - $checkOutTime"
        } else {
            "-"
        }

    /** The attendance date as the day's header shows it. */
    val attendanceOn: String
        get() = DateTimeUtil.formatDate(attendanceDate, DateTimeUtil.EMP_DATE_FORMAT)

    /** The compensatory-off balance, empty when there is none. */
    val compOff: String
        get() = if (compOffBalance > 0) compOffBalance.toCorrectValue() else ""

    /** The break-up of the working hours is shown when the policy gives a formula for it. */
    val showViewBreakUp: Boolean
        get() = policyWorkingHoursFormula.isNotEmpty()

    /** The first punch came after the shift's start time ("HH:mm"). */
    val isLate: Boolean
        get() {
            val (hours, minutes) = shiftStartTime.hoursMinutesSplit()
            return timeIn.isNotEmpty() &&
                    inTimeHours * 60 + inTimeMinutes > hours.toSafeInt() * 60 + minutes.toSafeInt()
        }

    /** Holiday, week off or leave, read from the day's halves as AttendanceResponse reads them. */
    val daySelection: DaySelection
        get() = if (updatedFirstHalfStatus.isNotEmpty() || updatedSecondHalfStatus.isNotEmpty()) {
            when {
                updatedFirstHalfStatus == "HO" || updatedSecondHalfStatus == "HO" -> DaySelection.Holiday
                updatedFirstHalfStatus == "WO" || updatedSecondHalfStatus == "WO" -> DaySelection.WeekOff
                updatedFirstHalfStatus == "L" || updatedSecondHalfStatus == "L" || isLeave == 1 -> DaySelection.Leave
                else -> DaySelection.None
            }
        } else DaySelection.None

    fun isPresent() = presentStatus.startsWith("P", ignoreCase = true)

    fun isAbsent() = presentStatus.startsWith("A", ignoreCase = true)
}
