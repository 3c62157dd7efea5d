package com.ellavia.inbox.details

import com.ellavia.domain.model.inbox.MineRia
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.extensions.toUiItems

/**
 * Same input type as MineRiaCancelHandler; only the toUiItems flag differs, false here.
 */
internal class MineRiaHandler(private val vm: InboxDetailVm) : (MineRia) -> Unit {
    override fun invoke(leave: MineRia) {
        vm.setupHeader(leave.employeeInfo, vm.defaultErrorResId)
        vm.itemList.asMutable().value = leave.toUiItems(false)
    }
}
