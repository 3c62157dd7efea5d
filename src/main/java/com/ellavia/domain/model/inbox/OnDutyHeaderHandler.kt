/*
 * Shows on-duty details for a cancellation, with the same header setup and items built with
 * isCancel = true, and never touches dayWiseAttendance.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.model.inbox.OnDutyDetails
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.details.InboxDetailVm
import com.ellavia.inbox.extensions.toUiItems

internal class OnDutyHeaderHandler(
	private val vm: InboxDetailVm,
) : (OnDutyDetails) -> Unit {
	override fun invoke(detail: OnDutyDetails) {
		vm.setupHeader(
			info = detail.employeeInfo,
			id = vm.defaultErrorResId,
		)
		vm.itemList.asMutable().value = detail.toUiItems(isCancel = true)
	}
}
