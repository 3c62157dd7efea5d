/*
 * Bundles a restricted holiday with optional limit and attendance data; every part is nullable.
 */
package com.ellavia.domain.model.inbox

data class RestrictedHolidayDetails(
    val restrictedHoliday: RestrictedHoliday?,
    val restrictedHolidayLimit: RestrictedHolidayLimit? = null,
    val dayWiseAttendance: DayWiseAttendance? = null
)
