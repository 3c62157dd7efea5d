/*
 * Reads the company's PII privacy flag, taking the company code from the current message event,
 * and asks the view model to load the PII data only when the call succeeds and returns true.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

internal class SnapshotVmCheckPiiPrivacyThenLoadPii(private val viewModel: SnapshotVm) {
    suspend operator fun invoke() {
        val result = viewModel.profileUseCase.getPiiDataPrivacy(
            viewModel.messageEvent.value?.companyCode ?: ""
        )
        if (result.succeeded && result.data == true) viewModel.apiAction(
            SnapShotsRequestType.PII_DATA
        )
    }
}
