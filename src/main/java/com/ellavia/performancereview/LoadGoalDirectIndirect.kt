/*
 * Fetches the employee list for the direct/indirect request and stores it, then launches
 * getGoalSheetReviewAdvanceSetting, which checks that list.
 */
package com.ellavia.performancereview

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import kotlinx.coroutines.launch

suspend fun PerformanceReviewVm.loadGoalDirectIndirect() {
    val request = DirectIndirectRequest(
        1,
        "RM",
        ""
    )
    val response = goalUseCase.postGoalDirectIndirect(request)
    if (response.getSucceeded()) {
        response.getData()?.let {
            employees = it
        }
    }
    // This is launched even when the request fails, so employees keeps whatever value it had
    // before.
    viewModelScope.launch {
        getGoalSheetReviewAdvanceSetting()
    }
}
