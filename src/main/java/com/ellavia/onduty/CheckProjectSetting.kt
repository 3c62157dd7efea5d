/*
 * Fetches whether projects are allowed for on-duty requests and caches the result on the view
 * model. Its flags are mirrored into hasProjects and attendanceResponses, and projects are loaded
 * in a new coroutine only when allowed. A failed or empty result leaves all of this unchanged.
 */
package com.ellavia.onduty

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal suspend fun AddRequestVm.checkProjectSetting()  {
    val result = requestUseCase.allowProjectInOnDuty(dayCount)
    if (result.succeeded) {
        result.data?.let { allowProject ->
            this.allowProject = allowProject
            hasProjects.value = allowProject.allowProjectInOnDuty
            attendanceResponses.asMutable().value = this.allowProject?.isDocumentRequiredForOnDuty == true
            if (allowProject.allowProjectInOnDuty) {
                viewModelScope.launch { getProject() }
            }
        }
    }
}
