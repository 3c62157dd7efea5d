/*
 * Fills an InboxDetailVm when its leave details load: the header from the employee info, then the
 * item list built from the details.
 */
package com.ellavia.inbox.details

import com.ellavia.domain.model.inbox.LeaveDetails
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.extensions.toUiItems

internal class InboxDetailVmInitLeaveLoaded(
    private val vm: InboxDetailVm
) : Function1<LeaveDetails, Unit> {
    override fun invoke(item: LeaveDetails) {
        vm.setupHeader(item.employeeInfo, vm.defaultErrorResId)
        vm.itemList.asMutable().value = item.toUiItems()
    }
}
