/*
 * Loads one month of office attendance for dayCount and converts each day into a DayConfig whose
 * selection decides how the calendar marks it. The raw results and the converted configs replace
 * the previous month's lists, and then updateDayConfigs is called. A failed request leaves both
 * lists as they were, and only the progress indicator is dismissed.
 */
package com.ellavia.onduty

import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import org.joda.time.DateTime

internal suspend fun AddRequestVm.fetchCalendarInfo(date: DateTime) {
    showProgress()
    val request = AttendanceRequest(date.year, date.monthOfYear, dayCount)
    val result = requestUseCase.getOfficeAttendance(request)
    if (result.succeeded) {
        val calendars = mutableListOf<DayConfig>()
        result.data?.forEach {
            // Absent days and today get their border variants and available days become None. Half
            // and every other type are kept unchanged.
            var selection = it.dayType
            when (selection) {
                DaySelection.Half -> {
                    selection = it.dayType
                }
                DaySelection.AbsentDay -> {
                    selection = DaySelection.AbsentDayBorder
                }
                DaySelection.ToDay -> {
                    selection = DaySelection.TodayDayBorder
                }
                DaySelection.AvailableDay -> {
                    selection = DaySelection.None
                }
                else -> {
                }
            }
            calendars.add(DayConfig(dateTime = it.attendanceDate, action = selection))
        }
        // Clearing happens only after success, so both lists hold the same month with entries in
        // matching order.
        attendances.clear()
        dayConfigList.clear()
        attendances.addAll(result.data.orEmpty())
        dayConfigList.addAll(calendars)
        updateDayConfigs()
    }
    dismissDialog()
}
