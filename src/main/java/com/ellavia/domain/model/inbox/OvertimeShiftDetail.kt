/*
 * Holds one employee's shift and attendance details and exposes the Joda attendance date as
 * display text.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class OvertimeShiftDetail(
    val employeeId: Int,
    val shiftStartTime: String,
    val shiftEndTime: String,
    val shiftCode: String,
    val attendanceDate: DateTime,
    val updatedFirstHalfStatus: String,
    val updatedSecondHalfStatus: String
) {
    /**
     * Formatted anew on each read, as day/month/year followed by the full weekday name.
     */
    val date: String
        get() = DateTimeUtil.formatDate(attendanceDate, "dd/MM/yyyy, EEEE")
}
