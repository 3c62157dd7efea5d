/*
 * Holds one attendance regularization record as plain values and derives a day classification and
 * display strings for the requested check-in and check-out times. Derived properties are
 * recomputed on every read.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class PunchDetails(
    val id: Int,
    val dateId: Int,
    val attendanceRegularizationId: Int,
    val employeeId: Int,
    val rowId: Int,
    val attendanceRegularizationType: Int,
    val attendanceRegularizationTypeName: String,
    val remarks: String,
    val checkInTime: DateTime?,
    val checkOutTime: DateTime?,
    val attendanceDate: DateTime?,
    val workplaceId: Int,
    val officeId: Int,
    val cityCode: String,
    val workplaceName: String,
    val officeName: String,
    val cityName: String,
    val uploadedFileName: String,
    val uploadedFilePath: String,
    val updatedFirstHalfStatus: String,
    val updatedSecondHalfStatus: String,
    val isLeave: Int
) {
    /**
     * Precedence is HO over WO over L, checking either half: a first half of "WO" with a second
     * half of "L" yields WeekOff.
     */
    val daySelection: DaySelection
        get() = if (updatedFirstHalfStatus.isNotEmpty() || updatedSecondHalfStatus.isNotEmpty()) {
            when {
                updatedFirstHalfStatus == "HO" || updatedSecondHalfStatus == "HO" -> {
                    DaySelection.Holiday
                }
                updatedFirstHalfStatus == "WO" || updatedSecondHalfStatus == "WO" -> {
                    DaySelection.WeekOff
                }
                // isLeave equal to 1 counts only when a half status is non-empty; with both empty
                // the result is None regardless.
                updatedFirstHalfStatus == "L" || updatedSecondHalfStatus == "L" || isLeave == 1 -> {
                    DaySelection.Leave
                }
                else -> {
                    DaySelection.None
                }
            }
        } else {
            DaySelection.None
        }

    /**
     * A null time yields an empty string, not null.
     */
    val requestedCheckIn: String
        get() = checkInTime?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy HH:mm") } ?: ""
    val requestedCheckOut : String
        get() = checkOutTime?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy HH:mm") } ?: ""

}
