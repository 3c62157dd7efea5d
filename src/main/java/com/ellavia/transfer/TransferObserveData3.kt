/*
 * Takes each functional manager from the shared view model, stores it on the fragment's view model
 * and shows the manager's name and code in the functional manager field.
 */
package com.ellavia.transfer

import com.ellavia.domain.R

internal suspend fun TransferFragment.observeData3() {
    sharedVm.functionalManagerFlow.collect { functionalManager ->
        val viewModel = createViewModel()
        // The value is stored before the label is updated, so the view model holds the same
        // manager the screen shows.
        viewModel.functionalManager = functionalManager
        requireBinding().viewFunctionalManager.newValue.text = String.format(
            getString(R.string.workflow_title_text),
            functionalManager.employeeName,
            functionalManager.employeeCode
        )
    }
}
