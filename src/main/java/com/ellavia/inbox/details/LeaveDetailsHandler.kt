package com.ellavia.inbox.details

import com.ellavia.domain.model.inbox.LeaveDetails
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.extensions.toUiItems

/**
 * Same steps as MineRiaCancelHandler, but for LeaveDetails; toUiItems gets true.
 */
internal class LeaveDetailsHandler(private val vm: InboxDetailVm) : (LeaveDetails) -> Unit {
    override fun invoke(details: LeaveDetails) {
        vm.setupHeader(details.employeeInfo, vm.defaultErrorResId)
        vm.itemList.asMutable().value = details.toUiItems(true)
    }
}
