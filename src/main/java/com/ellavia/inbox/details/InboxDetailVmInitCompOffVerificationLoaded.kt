/*
 * Fills an InboxDetailVm when its comp-off verification loads: the header first, then, only for
 * verify-compensatory tasks, the remark, loading flag and title, and last the item list.
 */
package com.ellavia.inbox.details

import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.VerifyCompOff
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.extensions.toUiItems

internal class InboxDetailVmInitCompOffVerificationLoaded(
    private val vm: InboxDetailVm
) : Function1<VerifyCompOff, Unit> {
    override fun invoke(item: VerifyCompOff) {
        vm.setupHeader(item.employeeInfo, vm.defaultErrorResId)

        if (vm.taskItem.inboxRequestType == InboxRequestType.VERIFY_COMPENSATORY) {
            vm.isRemarkEnabled.value = true
            val compOffEntity = item.compOffEntity
            // True only when a comp-off entity exists and is not readyForInitiate; a null entity
            // gives false.
            vm.isLoading.asMutable().value = compOffEntity != null && compOffEntity.readyForInitiate.not()
            vm.titleResId.asMutable().value = R.string.comp_off_availed_msg
        }

        vm.itemList.asMutable().value = item.toUiItems()
    }
}
