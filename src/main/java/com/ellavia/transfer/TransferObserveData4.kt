/*
 * Takes each reporting manager from the shared view model, stores it on the fragment's view model
 * and shows the manager's name and code.
 */
package com.ellavia.transfer

import com.ellavia.domain.R

internal suspend fun TransferFragment.observeData4() {
    sharedVm.reportingManagerFlow.collect { reportingManager ->
        createViewModel().reportingManager = reportingManager
        // The name is passed before the code as format arguments.
        requireBinding().viewReportingManager.newValue.text = String.format(
            getString(R.string.workflow_title_text),
            reportingManager.employeeName,
            reportingManager.employeeCode
        )
    }
}
