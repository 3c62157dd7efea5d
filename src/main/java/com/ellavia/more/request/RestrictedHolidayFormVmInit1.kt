/*
 * Loads the current user, stores their employee id and image path on the view model, then runs
 * setData, which needs both; a failed lookup only posts its message.
 */
package com.ellavia.more.request

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded

internal suspend fun RestrictedHolidayFormVm.loadCurrentUser() {
    val result = taskUseCase.getCurrentUser()
    if (result.succeeded) {
        // Missing data falls back to 0 and an empty path.
        employeeId = result.data?.employeeId ?: 0
        employeeImage = result.data?.imageVirtualPath ?: ""
        setData()
    } else {
        postMessage(result.errorMsg)
    }
}
