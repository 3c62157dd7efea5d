/*
 * Appends projects fetched for dayCount to projects, keeping earlier entries; failures and null
 * data are ignored.
 */
package com.ellavia.onduty

import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded

suspend fun AddRequestVm.getProject() {

    val resultProject = requestUseCase.getProjects(dayCount)
    if (resultProject.getSucceeded()) {
        resultProject.getData()?.let { projects.addAll(it) }
    }
}
