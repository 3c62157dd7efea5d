package com.ellavia.request

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.request.attendance.AttendanceRegularizationItem

/**
 * A row is one day: rows of the same attendance date are the same item, and any changed field
 * (comment, type, file, error) rebinds it.
 */
class DayWiseAttendanceDiffComparator : DiffUtil.ItemCallback<AttendanceRegularizationItem>() {
    override fun areItemsTheSame(
        oldItem: AttendanceRegularizationItem,
        newItem: AttendanceRegularizationItem
    ): Boolean = oldItem.dayWiseAttendance?.attendanceDate == newItem.dayWiseAttendance?.attendanceDate

    override fun areContentsTheSame(
        oldItem: AttendanceRegularizationItem,
        newItem: AttendanceRegularizationItem
    ): Boolean = oldItem == newItem
}
