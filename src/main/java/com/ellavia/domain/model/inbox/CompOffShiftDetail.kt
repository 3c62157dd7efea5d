/*
 * Carries one employee's shift for a comp-off and turns its attendance DateTime into display text.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class CompOffShiftDetail(
    val employeeId: Int,
    val shiftStartTime: String,
    val shiftEndTime: String,
    val shiftCode: String,
    val attendanceDate: DateTime,
    val updatedFirstHalfStatus: String,
    val updatedSecondHalfStatus: String
) {
    /**
     * Formatted on each read as day/month/four-digit year, then a comma and the full weekday name.
     */
    val date: String
        get() = DateTimeUtil.formatDate(attendanceDate, "dd/MM/yyyy, EEEE")

}
