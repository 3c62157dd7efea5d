/*
 * Loads an employee's basic details behind a progress indicator, keeps the first record, and
 * starts policy and spinner loading.
 */
package com.ellavia.transfer

import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun TransferVm.fetchEmployeeInfo(employeeId: Int) = viewModelScope.launch {
    showProgress()
    val result = transferUseCase.getEmployeeBasicDetails(employeeId)
    if (result.succeeded) {
        result.data?.let {
            employee = it.firstOrNull()
            viewModelScope.launch { fetchPolicy(employeeId) }
            viewModelScope.launch { fetchSpinnerData() }
        }
    }
    // Runs as soon as the launches return, without waiting for them, and also runs when the call
    // fails.
    dismissDialog()
}
