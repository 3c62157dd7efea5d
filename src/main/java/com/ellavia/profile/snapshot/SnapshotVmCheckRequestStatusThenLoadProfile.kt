/*
 * Validates the request status for the employee in editingIndex, sets isSaveVisible from whether a
 * request is pending, then loads the profile data either way.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isRequestPending

internal class SnapshotVmCheckRequestStatusThenLoadProfile(private val viewModel: SnapshotVm) {
    suspend operator fun invoke() {
        viewModel.editingIndex.let {
            val result = viewModel.profileUseCase.validateEmployeeRequestStatus(
                ValidateFlowRequest(
                    it,
                    "3"
                )
            )
            viewModel.isSaveVisible.asMutable().value = result.isRequestPending()
            // Runs whatever the validation returned, including a failed call.
            viewModel.apiAction(SnapShotsRequestType.PROFILE_DATA)
        }
    }
}
