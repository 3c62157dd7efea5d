/*
 * Populates the attendance regularization detail screen in three steps. It sets the header from
 * the employee info, then the day-wise attendance from the first punch, then the UI items.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.model.inbox.AttendanceRegularization
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.details.InboxDetailVm
import com.ellavia.inbox.extensions.toUiItems

internal class RegularizationDetailsHandler(
	private val vm: InboxDetailVm,
) : (AttendanceRegularization) -> Unit {
	override fun invoke(detail: AttendanceRegularization) {
		vm.setupHeader(
			info = detail.employeeInfo,
			id = vm.defaultErrorResId,
		)

		// Only the first date's first punch is read, and an empty or null list skips this block,
		// so dayWiseAttendance keeps its previous value.
		detail.dateDetail.firstOrNull()?.punchDetails?.firstOrNull()?.let { punchDetail ->
			vm.dayWiseAttendance = null
			// dayWiseAttendance is set only for a day selection other than None, and otherwise
			// stays null from the reset above.
			if (punchDetail.daySelection != DaySelection.None) {
				vm.dayWiseAttendance = DayWiseAttendance(
					attendanceDate = punchDetail.attendanceDate,
					updatedFirstHalfStatus = punchDetail.updatedFirstHalfStatus,
					updatedSecondHalfStatus = punchDetail.updatedSecondHalfStatus,
					isLeave = punchDetail.isLeave,
				)
			}
		}

		vm.itemList.asMutable().value = detail.toUiItems()
	}
}
