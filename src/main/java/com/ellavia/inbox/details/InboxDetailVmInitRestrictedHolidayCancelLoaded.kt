/*
 * Fills the inbox detail view model from restricted holiday details for a cancellation, passing
 * true to the row builder.
 */
package com.ellavia.inbox.details

import com.ellavia.domain.model.inbox.RestrictedHolidayDetails
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.extensions.toUiItems

internal class InboxDetailVmInitRestrictedHolidayCancelLoaded(
    private val vm: InboxDetailVm
) : Function1<RestrictedHolidayDetails, Unit> {
    override fun invoke(item: RestrictedHolidayDetails) {
        // With no restricted holiday the header stays as it was, but the rows are still set.
        item.restrictedHoliday?.let {
            vm.setupHeader(it.employeeInfo, vm.defaultErrorResId)
        }
        vm.itemList.asMutable().value = item.toUiItems(true)
    }
}
