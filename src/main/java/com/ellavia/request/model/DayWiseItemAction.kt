/*
 * Defines the two actions a day-wise regularization item can trigger, removing it or opening its
 * details.
 */
package com.ellavia.request.model

import com.ellavia.request.attendance.AttendanceRegularizationItem

/**
 * Each subclass carries the item the action applies to.
 */
sealed class DayWiseItemAction(val attendanceRegularizationItem: AttendanceRegularizationItem) {
    class RemoveAction(attendanceRegularizationItem: AttendanceRegularizationItem) :
        DayWiseItemAction(attendanceRegularizationItem)

    class DetailAction(attendanceRegularizationItem: AttendanceRegularizationItem) :
        DayWiseItemAction(attendanceRegularizationItem)
}
