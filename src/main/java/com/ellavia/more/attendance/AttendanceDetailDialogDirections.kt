package com.ellavia.more.attendance

import androidx.navigation.NavDirections
import com.ellavia.domain.model.more.DayWise

/**
 * The attendance day dialog's action; it builds AttendanceDetailDialogDirections$ActionToBreakupDetailsDialog
 * through the public constructor that takes the marker.
 */
class AttendanceDetailDialogDirections private constructor() {
    companion object {
        fun actionToBreakupDetailsDialog(empId: Int, model: DayWise): NavDirections =
            `AttendanceDetailDialogDirections$ActionToBreakupDetailsDialog`(empId, model, null)
    }
}
