/*
 * Loads check-in history details for the dialog. checkInHistoryDetails launches a coroutine in
 * viewModelScope, shows progress, calls the performance review use case, then calls dismissDialog
 * on every outcome. Success stores the data in detailsResult, an error code of "422" posts a fixed
 * invalid-request message, and any other failure posts the response's error message. Dialog and
 * loader calls come from the delegated interfaces.
 */
package com.ellavia.dialog.check_in_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest
import com.ellavia.domain.usecase.performancereview.IPerformanceReviewUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class CheckInHistoryVm(
    val performanceReviewUseCase: IPerformanceReviewUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderViewModelDelegate: LoaderViewModelDelegate,
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderViewModelDelegate {

    /**
     * Holds the last successful response data and is left unchanged when a request fails or is
     * skipped.
     */
    val detailsResult = MutableLiveData<Any?>()

    /**
     * An employeeId of 0 returns before showProgress, so no progress or message appears.
     */
    fun checkInHistoryDetails(request: PerformanceReviewCheckInHistoryRequest) {
        // Nothing to load without an employee
        if (request.employeeId == 0) return
        viewModelScope.launch {
            showProgress()
            val response = performanceReviewUseCase.checkInHistoryDetails(request)

            if (response.succeeded) {
                dismissDialog()
                detailsResult.asMutable().value = response.data
            } else if (response.getErrorCode == "422") {
                dismissDialog()
                postMessageResource(com.ellavia.domain.R.string.the_request_is_invalid)
            } else {
                dismissDialog()
                postMessage(response.errorMsg)
            }

        }
    }
}
