package com.ellavia.candidateprofile

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

/**
 * Runs [block] in a new coroutine; on success hands the result to [onSuccess],
 * otherwise posts the error message on [viewModel].
 */
internal fun <T> CandidateProfileVm.execute(
    block: suspend () -> RequestResult<T>,
    onSuccess: (data: T) -> Unit,
    viewModel: BaseVm?
) {
    // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
    viewModelScope.launch {
        block().apply {
            // Anything but succeeded true posts errorMsg; with a null viewModel the error is
            // dropped.
            when (succeeded) {
                true -> OutlinedSteps.handSuccessData(this, onSuccess)
                else -> viewModel?.postMessage(errorMsg)
            }
        }
    }
}
