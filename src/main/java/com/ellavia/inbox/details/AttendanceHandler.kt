/*
 * Fills the detail screen from a MarkAttendance result: first sets the header from its employee
 * info, then publishes its UI items as the list.
 */
package com.ellavia.inbox.details

import com.ellavia.domain.model.inbox.MarkAttendance
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.extensions.toUiItems

internal class AttendanceHandler(private val vm: InboxDetailVm) : (MarkAttendance) -> Unit {
    override fun invoke(attendance: MarkAttendance) {
        vm.setupHeader(attendance.employeeInfo, vm.defaultErrorResId)
        vm.itemList.asMutable().value = attendance.toUiItems()
    }
}
