/*
 * Loads the activity log entries for one initiative request and exposes them through LiveData. A
 * caller passes an InitiativeRequestDetail to loadActivityLogs, which asks IMoreUseCase on
 * viewModelScope for the logs by request id and employee id plus a fixed code string. On success
 * the list goes into activityLogs, and on failure the error text goes to postMessage.
 */
package com.ellavia.more.galvotro

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.more.ActivityLogs
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActivityLogsVm @Inject constructor(
    private val moreUseCase: IMoreUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val activityLogs = MutableLiveData<List<ActivityLogs>>()

    fun loadActivityLogs(initiativeRequestDetail: InitiativeRequestDetail) {
        viewModelScope.launch {
            moreUseCase.getActivityLogs(
                initiativeRequestDetail.initiativeRequestId,
                initiativeRequestDetail.initiativeToEmployeeId,
                "DUD"
            ).apply {
                if (succeeded) {
                    // A successful result with null data leaves the previous list in place. The
                    // value is set directly because viewModelScope runs on the main thread.
                    data?.let {
                        activityLogs.value = it
                    }
                } else postMessage(errorMsg)
            }
        }
    }
}
