/*
 * Loads the activity log entries for one inbox task and publishes them for the dialog's list.
 * initialize launches a coroutine in the view model scope, raises the loader flag, builds a
 * request from the task item and awaits the use case. On success it lowers the flag and publishes
 * any non-null data; on failure it lowers the flag and posts the error text. Loader and dialog
 * behaviour come from injected delegates that the class implements by delegation.
 */
package com.ellavia.inbox.details.expanse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.ExpenseActivityLogRequest
import com.ellavia.domain.model.inbox.ExpenseActivityLogs
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ExpenseActivityLogsVm @Inject constructor(
    val inboxUseCase: IInboxUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate {

        /**
         * Stays unset until a successful response carries non-null data; later failures leave the
         * last list in place.
         */
        val logsLiveData = MutableLiveData<List<ExpenseActivityLogs>>()

    /**
     * Each call launches an independent request, so overlapping calls each set the loader and list
     * as they finish.
     */
    fun initialize(reqItem: TaskItem) {
        viewModelScope.launch {
            // The loader is shown before the request starts and is cleared in both branches.
            loaderState.asMutable().value = true
            // Only requestId is converted, to a string; the other task fields are passed through
            // unchanged.
            val response = inboxUseCase.getExpanseActivityLogs(
                actionRequest = ExpenseActivityLogRequest(
                    inboxTypeId = reqItem.inboxTypeId,
                    requestId = reqItem.requestId.toString(),
                    transactionId = reqItem.transactionId,
                    employeeId = reqItem.employeeId
                )
            )
            when {
                response.succeeded -> {
                    loaderState.asMutable().value = false
                    val logs = response.data
                    // A successful response with null data just hides the loader, with no message
                    // and no list change.
                    if (logs != null) {
                        logsLiveData.asMutable().value = logs
                    }
                }

                else -> {
                    loaderState.asMutable().value = false
                    postMessage(response.errorMsg)
                }
            }
        }
    }

}
