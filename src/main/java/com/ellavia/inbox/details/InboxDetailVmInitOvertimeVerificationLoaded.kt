/*
 * Fills the inbox detail view model from loaded overtime verification: the header, the loading
 * flag, the availed-overtime title and the detail rows.
 */
package com.ellavia.inbox.details

import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.VerifyOverTime
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.extensions.toUiItems

internal class InboxDetailVmInitOvertimeVerificationLoaded(
    private val vm: InboxDetailVm
) : Function1<VerifyOverTime, Unit> {
    override fun invoke(item: VerifyOverTime) {
        vm.setupHeader(item.employeeInfo, vm.defaultErrorResId)
        // True when an overtime entry exists that is not ready for initiation yet
        val overtimeEntity = item.overtimeEntity
        // A null overtime entry leaves the flag false, and so does an entry that is already ready
        // for initiation.
        vm.isLoading.asMutable().value = overtimeEntity != null && overtimeEntity.readyForInitiate.not()
        vm.titleResId.asMutable().value = R.string.ot_availed_msg
        vm.itemList.asMutable().value = item.toUiItems()
    }
}
