/*
 * Loads on-duty types for dayCount, either appending them to onDutyTypes or posting the error
 * message. It then launches the project-setting check whether or not the load succeeded.
 */
package com.ellavia.onduty

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import kotlinx.coroutines.launch

internal suspend fun AddRequestVm.getOnDutyType() {
    val dutyType = requestUseCase.getOnDutyType(dayCount, "R")
    if (dutyType.succeeded) {
        dutyType.data?.let {
            // addAll appends, so a repeated call keeps the earlier entries.
            onDutyTypes.addAll(it)
        }
    } else {
        postMessage(dutyType.errorMsg)
    }
    viewModelScope.launch { checkProjectSetting() }
}
