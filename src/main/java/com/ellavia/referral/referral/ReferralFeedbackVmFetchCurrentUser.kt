/*
 * Fetches the current user's employee id and only then calls `loadFeedback`, so the question
 * request carries that id. On failure it shows the error and does not load.
 */
package com.ellavia.referral.referral

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import kotlinx.coroutines.launch

internal fun ReferralFeedbackVm.fetchCurrentUser(args: ReferralFeedbackFragmentArgs) {
    viewModelScope.launch {
        val result = taskUseCase.getCurrentUser()
        if (result.succeeded) {
            // Null data gives `employeeId` 0, and loading still proceeds.
            employeeId = result.data?.employeeId ?: 0
            loadFeedback(args)
        } else {
            postMessage(result.errorMsg)
        }
    }
}
