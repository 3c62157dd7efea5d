/*
 * Holds an employee's attendance record for one day and builds display text for its date and shift
 * span.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

private const val DATE_FORMAT = "dd/MM/yyyy"
private const val DAY = "EEEE"

data class RhInboxDetails(
    val employeeId: Int,
    val shiftStartTime: String,
    val shiftEndTime: String,
    val shiftCode: String,
    val attendanceDate: DateTime,
    val updatedFirstHalfStatus: String,
    val updatedSecondHalfStatus: String
) {
    val date: String
        get() {
            // Joins the dd/MM/yyyy form and the full weekday name of the same date with " - ".
            return DateTimeUtil.formatDate(attendanceDate, DATE_FORMAT) +" - " + DateTimeUtil.formatDate(attendanceDate,DAY)
        }
    val siftTime: String
        get() {
            return "$shiftStartTime - $shiftEndTime"
        }
}
