/*
 * Fetches tasks for a task id and dayCount and replaces the tasks list only when data arrives; a
 * failure posts the use case's error message instead.
 */
package com.ellavia.onduty

import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded

suspend fun AddRequestVm.getTasks(taskId: Int) {

    val result = requestUseCase.getTask(taskId, dayCount)
    if (result.getSucceeded()) {
        result.getData()?.let {
            tasks.clear()
            tasks.addAll(it)
        }

    } else {
        postMessage(result.getErrorMsg())
    }

}
