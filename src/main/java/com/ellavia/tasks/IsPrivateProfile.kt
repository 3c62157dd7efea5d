package com.ellavia.tasks

import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable

internal suspend fun TasksVm.isPrivateProfile(
    employeeId: Int,
) {
    // On failure or missing data, shareLiveData keeps its old value. A private profile posts 0
    // instead of the id.
    tasksUseCase.getEmployeeHeader(employeeId).run {
        if (succeeded) this else null
    }?.data?.let {
        shareLiveData.asMutable().value = if (it.isPrivateProfile) 0 else employeeId
    }
}
