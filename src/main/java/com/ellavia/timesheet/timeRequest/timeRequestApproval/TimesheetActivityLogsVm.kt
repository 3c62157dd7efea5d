/*
 * Fetches the activity log of one request and exposes it as LiveData for the logs dialog.
 * initialize sets loaderState to true and awaits the use case with the task's requestId inside
 * viewModelScope. It then sets loaderState back to false on both success and failure. Dialog
 * messages and loader state come from the delegates passed to the constructor.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class TimesheetActivityLogsVm constructor(
    private val inboxUseCase: IInboxUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate {

    val activityLogs = MutableLiveData<List<ActivityLog>>()

    fun initialize(taskItem: TaskItem) = viewModelScope.launch {
        loaderState.asMutable().value = true
        val result = inboxUseCase.getTimesheetActivityLog(taskItem.requestId)
        if (result.succeeded) {
            loaderState.asMutable().value = false
            // A successful result with null data leaves activityLogs at its previous value, or
            // unset on the first load.
            result.data?.let {
                activityLogs.asMutable().value = it
            }
        } else {
            loaderState.asMutable().value = false
            postMessage(result.errorMsg)
        }
    }
}
