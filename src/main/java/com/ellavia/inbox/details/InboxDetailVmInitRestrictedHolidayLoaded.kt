/*
 * Fills the inbox detail view model from restricted holiday details: the header when a holiday is
 * present, then the detail rows.
 */
package com.ellavia.inbox.details

import com.ellavia.domain.model.inbox.RestrictedHolidayDetails
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.extensions.toUiItems

internal class InboxDetailVmInitRestrictedHolidayLoaded(
    private val vm: InboxDetailVm
) : Function1<RestrictedHolidayDetails, Unit> {
    override fun invoke(item: RestrictedHolidayDetails) {
        item.restrictedHoliday?.let {
            vm.setupHeader(it.employeeInfo, vm.defaultErrorResId)
        }
        vm.itemList.asMutable().value = item.toUiItems()
    }
}
