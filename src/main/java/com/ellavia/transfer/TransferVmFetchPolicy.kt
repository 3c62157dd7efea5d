/*
 * Fetches the employee's transfer policy and stores it, even when its id is zero or negative.
 */
package com.ellavia.transfer

import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun TransferVm.fetchPolicy(employeeId: Int) {
    val employeeTransferPolicyResult = transferUseCase.getPolicy(employeeId)
    if (employeeTransferPolicyResult.succeeded) {
        employeeTransferPolicyResult.data?.also {
            transferPolicy = it
        }?.takeIf { it.transferPolicyId > 0 }?.also {
            // Only a positive transferPolicyId gets here, and fetchChangeTypes then reads the
            // stored transferPolicy.
            viewModelScope.launch { fetchChangeTypes() }
        }
    }
}
