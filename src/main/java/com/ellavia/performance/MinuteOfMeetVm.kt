/*
 * Loads the details of one one-on-one meeting and exposes them as LiveData. Progress and error
 * messages go through the dialog delegate.
 */
package com.ellavia.performance

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.performance.OneOnOneDetail
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

internal class MinuteOfMeetVm @ViewModelInject constructor(
    private val performanceUseCase: IPerformanceUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val oneOnOneDetail = MutableLiveData<OneOnOneDetail>()

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared, and the
     * meeting id and employee id from the arguments select the record.
     */
    fun getOneOnOneData(args: MinutesOfMeetingFragmentArgs) {
        viewModelScope.launch {
            showProgress()
            val result =
                performanceUseCase.getOneOnOneDetails(args.oneOnOneId, args.employeeId)
            if (result.succeeded) {
                // A success with null data keeps the previous value.
                result.data?.let {
                    oneOnOneDetail.value = it
                }
            } else {
                postMessage(result.errorMsg)
            }
            // Reached after both success and failure, so the progress shown above is dismissed in
            // either case.
            dismissDialog()
        }
    }

}
