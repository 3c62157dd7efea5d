/*
 * Holds one employee's restricted-holiday request and gives its holiday date as display text.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

private const val DATE_FORMAT_RH = "dd/MM/yyyy, EEEE"

data class RestrictedHoliday(
    val employeeInfo: EmployeeInfo,
    val calendarId: Int,
    val holidayId: Int,
    val holidayName: String,
    val remarks: String,
    val requestId: Int,
    val requestedDate: DateTime,
    val restrictedHolidayDate: DateTime,
    val restrictedHolidayDayName: String,
    val restrictedHolidayYear: Int,
    val cancelRemarks: String,
) {
    /**
     * Formats restrictedHolidayDate, not requestedDate, as day/month/year plus weekday name, and
     * recomputes it on each access.
     */
    val requestDate: String get() = DateTimeUtil.formatDate(restrictedHolidayDate, DATE_FORMAT_RH)
}
