/*
 * Loads one workflow's detail by id on the InboxVm scope and, when the request reports success,
 * posts it asynchronously to workFlowDetail for observers.
 */
package com.ellavia.inbox

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal fun InboxVm.findWorkFlowInfo(workFlowId: Int) {
    viewModelScope.launch {
        val result = inboxUseCase.getWorkFlowInfo(workFlowId) as RequestResult.Success<*>
        if (result.succeeded) {
            workFlowDetail.asMutable().postValue(result.data as WorkFlowDetail?)
        }
    }
}
