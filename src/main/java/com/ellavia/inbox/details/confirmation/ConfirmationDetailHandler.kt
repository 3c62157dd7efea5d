/*
 * Applies loaded confirmation details to the view model. It sets the header, copies the
 * termination, extension and day-based flags and the extension days, then rebuilds the feedback
 * rows.
 */
package com.ellavia.inbox.details.confirmation

import com.ellavia.android.R
import com.ellavia.domain.model.inbox.ConfirmationDetail

internal class ConfirmationDetailHandler(
    private val vm: ConfirmationVm
) {
    operator fun invoke(detail: ConfirmationDetail) {
        vm.setupHeader(detail.employeeInfo, R.string.confirmation)
        vm.hideTermination = detail.isHideTermination
        vm.hideExtension = detail.isHideExtension
        vm.isBasedOnDays = detail.isBasedOnDays
        vm.extensionDays = detail.extensionDays
        ConfirmationVm.populateItems(vm, detail)
    }
}
