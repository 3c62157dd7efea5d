/*
 * Kotlin factories for the attendance screen's navigation actions, each returning its action typed
 * as plain NavDirections so callers depend only on that interface; arguments pass through
 * untouched with a null marker.
 */
package com.ellavia.more.attendance

import androidx.navigation.NavDirections
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.inbox.TaskItem

/**
 * The attendance screen's actions; each builds its AttendanceFragmentDirections$Action* class through
 * the public constructor that takes the marker.
 */
class AttendanceFragmentDirections private constructor() {
    companion object {
        /**
         * dayConfig may be null and is passed on as is; the target receives it together with the
         * employee id.
         */
        fun actionToAttendanceDetailDialog(empId: Int, dayConfig: DayConfig?): NavDirections =
            `AttendanceFragmentDirections$ActionToAttendanceDetailDialog`(empId, dayConfig, null)

        fun actionToAttendanceRegularization(empId: Int): NavDirections =
            `AttendanceFragmentDirections$ActionToAttendanceRegularization`(empId, null)

        /**
         * Unlike most actions here, no employee id is passed, only the optional day config.
         */
        fun actionToCheckInStatusDialog(dayConfig: DayConfig?): NavDirections =
            `AttendanceFragmentDirections$ActionToCheckInStatusDialog`(dayConfig, null)

        fun actionToEssView(text: String): NavDirections = `AttendanceFragmentDirections$ActionToEssView`(text, null)

        fun actionToLeave(empId: Int): NavDirections = `AttendanceFragmentDirections$ActionToLeave`(empId, null)

        fun actionToMineRia(empId: Int): NavDirections = `AttendanceFragmentDirections$ActionToMineRia`(empId, null)

        fun actionToOnDuty(empId: Int): NavDirections = `AttendanceFragmentDirections$ActionToOnDuty`(empId, null)

        fun actionToPendingRequestDialog(employeeId: Int): NavDirections =
            `AttendanceFragmentDirections$ActionToPendingRequestDialog`(employeeId, null)

        fun actionToRestrictedHoliday(empId: Int): NavDirections =
            `AttendanceFragmentDirections$ActionToRestrictedHoliday`(empId, null)

        /**
         * isApproval and the optional task item are passed straight through; neither is checked
         * here.
         */
        fun actionToTimeSheet(isApproval: Boolean, taskItem: TaskItem?): NavDirections =
            `AttendanceFragmentDirections$ActionToTimeSheet`(isApproval, taskItem, null)
    }
}
