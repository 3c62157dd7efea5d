/*
 * Checks whether the employee request for editingIndex and formId is pending and stores the answer
 * as isSaveVisible. It then requests FAMILY_INFO, whose handler reads that flag, and the flag is
 * written before the request is made.
 */
package com.ellavia.profile.family

import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isRequestPending
import kotlinx.coroutines.CoroutineScope

class CheckRequestStatusBlock(
    private val viewModel: FamilyVm
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val state = viewModel.profileUseCase3.validateEmployeeRequestStatus(
            ValidateFlowRequest(
                viewModel.editingIndex, viewModel.formId
            )
        )
        viewModel.isSaveVisible.asMutable().value = state.isRequestPending()
        viewModel.apiAction(SnapShotsRequestType.FAMILY_INFO)
    }
}
