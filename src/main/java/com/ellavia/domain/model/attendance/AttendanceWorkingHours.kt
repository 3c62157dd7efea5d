/*
 * Holds working-hour figures kept as strings, together with three flags for showing hours on the
 * calendar.
 */
package com.ellavia.domain.model.attendance

data class AttendanceWorkingHours(
    val expectedWorkingHours: String,
    val lateComingWorkingHours: String,
    val monthlyWorkingHours: String,
    val showActualWorkingHoursOnCalendar: Boolean,
    val showExpectedWorkingHoursOnCalendar: Boolean,
    val showLateComingHoursOnCalendar: Boolean
)
