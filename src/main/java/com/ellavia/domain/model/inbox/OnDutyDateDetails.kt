/*
 * Describes one on-duty day: its date, shift window, optional check-in and check-out times, shift
 * labels and punch list, with getters that format the shift and attendance times using the HH:mm
 * pattern.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class OnDutyDateDetails(
    val attendanceDate: DateTime,
    val attendanceDayName: String,
    val shiftStartTime: DateTime,
    val shiftEndTime: DateTime,
    val checkInTime: DateTime?,
    val checkOutTime: DateTime?,
    val shiftName: String,
    val shiftCode: String,
    val punchDetails: List<OnDutyPunchDetails>
) {

    fun getTimeStart(): String {
        return DateTimeUtil.formatDate(shiftStartTime, "HH:mm")
    }

    fun getTimeEnd(): String {
        return DateTimeUtil.formatDate(shiftEndTime, "HH:mm")
    }

    /**
     * Check-in may be absent, so a null time shows the --:-- placeholder instead of a formatted
     * time; check-out below follows the same rule.
     */
    fun getTimeCheckIn(): String {
        return if (checkInTime != null) {
            DateTimeUtil.formatDate(checkInTime, "HH:mm")
        } else {
            "--:--"
        }
    }

    fun getTimeCheckOut(): String {
        return if (checkOutTime != null) {
            DateTimeUtil.formatDate(checkOutTime, "HH:mm")
        } else {
            "--:--"
        }
    }
}
