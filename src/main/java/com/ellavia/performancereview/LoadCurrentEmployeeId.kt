/*
 * Stores the current user's employee id in currentEmployeeId, using 0 when the response has no
 * data; on failure the id keeps its old value and the error is posted.
 */
package com.ellavia.performancereview

import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded

/**
 * Loads the currently logged-in employee's id.
 */
suspend fun PerformanceReviewVm.loadCurrentEmployeeId(tasksUseCase: ITasksUseCase) {
    val response = tasksUseCase.getCurrentUser()
    if (response.succeeded) {
        this.currentEmployeeId = response.data?.employeeId ?: 0
    } else {
        postMessage(response.errorMsg)
    }
}
