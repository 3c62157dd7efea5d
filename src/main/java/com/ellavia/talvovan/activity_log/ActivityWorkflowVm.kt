/*
 * Loads a task's activity log and publishes it to workflows. init picks the variable use case for
 * VARIABLE requests and the inbox use case for every other type, and shows the loader for the
 * length of the call. On failure the loader is hidden and workflows keeps its previous value. On
 * success the list is posted before the loader is hidden.
 */
package com.ellavia.talvovan.activity_log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellavia.domain.model.inbox.ActivityLogParam
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.domain.model.inbox.ExpenseActivityLogRequest
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.variable.IVariableUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

import kotlinx.coroutines.launch

class ActivityWorkflowVm(
    private val inboxUseCase: IInboxUseCase,
    private val variableUseCase: IVariableUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) :
    BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate {

    /**
     * Only init writes this, and only with a successful result.
     */
    val workflows = MutableLiveData<List<ActivityWorkflow>>()

    fun init(taskItem: TaskItem, flowId: Int) {
        viewModelScope.launch {
            showLoader()
            val result = when (taskItem.inboxRequestType) {
                InboxRequestType.VARIABLE -> {
                    // This request carries the request id as a string and does not use flowId.
                    variableUseCase.getVariableActivityLogs(
                        ExpenseActivityLogRequest(
                            inboxTypeId = taskItem.inboxTypeId,
                            requestId = taskItem.requestId.toString(),
                            transactionId = taskItem.transactionId,
                            employeeId = taskItem.employeeId
                        )
                    )
                }
                else -> {
                    // Any type other than VARIABLE, null included, lands here, and this is the
                    // only path that uses flowId.
                    inboxUseCase.activityWorkflow(
                        ActivityLogParam(
                            requestId = taskItem.requestId,
                            flowId = flowId
                        )
                    )
                }
            }
            if (!result.getSucceeded()) {
                hideLoader()
                return@launch
            }
            // setValue works here because viewModelScope runs on the main thread.
            workflows.asMutable().setValue(result.getData())
            hideLoader()
        }
    }
}
