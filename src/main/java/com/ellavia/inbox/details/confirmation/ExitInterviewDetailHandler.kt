/*
 * Applies exit-interview details by setting the header with the exit interview title and
 * rebuilding the feedback rows, leaving the confirmation flags untouched.
 */
package com.ellavia.inbox.details.confirmation

import com.ellavia.android.R
import com.ellavia.domain.model.inbox.ConfirmationDetail

internal class ExitInterviewDetailHandler(
    private val vm: ConfirmationVm
) {
    operator fun invoke(detail: ConfirmationDetail) {
        vm.setupHeader(detail.employeeInfo, R.string.exit_interview)
        ConfirmationVm.populateItems(vm, detail)
    }
}
