/*
 * Drives the screen for approving or rejecting transfer requests. selectTask makes a task current,
 * resets the loading flag and the buttons, and calls action to fetch that task's transfer details.
 * Approving or ignoring sends the current status and comment for the task. On success, the task is
 * dropped from taskItems and the next one is selected; once the list is empty, successEvent fires.
 * Every request goes through execute, which wraps it in the progress dialog. taskItems must be
 * assigned before an approval succeeds, and selectTask must run before action.
 */
package com.ellavia.inbox.details.transferApproval

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.android.R
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.VelteLinItem
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.TransferRequestAction
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TransferApprovalVm(
    private val inboxUseCase: IInboxUseCase,
    private val profileUseCase: IProfileUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    val isLoading = MutableLiveData(true)
    val successEvent = SingleLiveData<Unit>()
    private val selectedTask = MutableLiveData<TaskItem?>()
    val approvalItems = MutableLiveData<List<VelteLinItem>>()
    /**
     * Sent in every ActionRequest: the comment dialog sets them (status 1 approves, 2 rejects).
     */
    var status = 1
    var comment = ""
    /**
     * Work queue for the screen: lateinit, so reading it before assignment throws.
     */
    lateinit var taskItems: List<TaskItem>

    fun selectedTaskItem() = taskItem

    override fun onRefreshed() {
        viewModelScope.launch {
            // The safe cast turns any non-Success result into null, so a failed lookup leaves the
            // approve flag and workFlowItem unchanged.
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId) as? RequestResult.Success<WorkFlowDetail>
            if (result != null && result.succeeded) {
                val detail = result.data
                // A flowId of 0 hides the approve button.
                isApproveVisible.asMutable().postValue(detail.flowId != 0)
                workFlowItem = detail
            }
        }
    }

    fun selectTask(it: TaskItem) {
        taskItem = it
        selectedTask.postValue(it)
        // isLoading starts true and goes false once the transfer details call for this task ends.
        isLoading.postValue(true)
        uiState = uiState.copy(
         leftBtn = com.ellavia.domain.R.string.reject,
            rightBtn = com.ellavia.domain.R.string.approve
        )
        setupHeader(it.employeeInfo(), R.string.transfer_request)
        action(TransferApiCode.TransferTypeDetails)
    }

    /**
     * Returns at once: it launches a coroutine that calls execute, which launches the request in
     * its own coroutine.
     */
    fun action(action: TransferApiCode) {
        viewModelScope.launch {
            when (action) {

                TransferApiCode.TransferTypeDetails -> {
                    execute({
                        // If the create date cannot be formatted, the request is sent with an
                        // empty date.
                        val date = formatDate(taskItem.createDate,"dd-MM-yyyy")
                        profileUseCase.getTransferDetails(
                            TransferRequestAction(
                            requestId =  taskItem.requestId.toString(),
                                employeeId= taskItem.employeeId.toString(),
                                taskId =  taskItem.transactionId,
                                date = date ?: ""
                        ))
                    }) {
                        isLoading.postValue(false)
                        approvalItems.asMutable().postValue(it.itemList.orEmpty())
                        setupHeader(it.dataTransfer.employeeDetails!!, R.string.transfer_request)
                    }
                }

                // Both codes send an identical request, so the outcome depends only on the status
                // value set before the call.
                TransferApiCode.TransferApproved, TransferApiCode.TransferIgnore -> {
                    execute({
                        val approvalRequest = ActionRequest(taskItem.transactionId, status, comment)
                        inboxUseCase.transferApprovalRequest(approvalRequest)
                    }) {
                        // The server message and validationType are passed on before success is
                        // checked, so this runs for both outcomes.
                        postErrorMessage(it.message, it.validationType)
                        when {
                            it.success -> {
                                // Minus removes the first element equal to taskItem. For example,
                                // [A, B, C] minus A leaves [B, C], and B becomes the next selected
                                // task.
                                taskItems = taskItems - taskItem
                                if (taskItems.isNotEmpty()) {
                                    taskItem = taskItems[START_INDEX]
                                    selectTask(taskItem)
                                }
                                // Reached once the last task has been removed; successEvent is
                                // posted 1000 ms later.
                                if (taskItems.isEmpty()) {
                                    viewModelScope.launch {
                                        delay(1000)
                                        successEvent.asMutable().postValue(Unit)
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Runs a request between showProgress and dismissDialog. On success, the result and onFinish
     * go to OutlinedSteps.handSuccessData; on failure, the loading flag is cleared and the error
     * message is posted.
     */
    private fun <T : Any> execute(function: suspend () -> RequestResult<T>, onFinish: (item: T) -> Unit) {
        viewModelScope.launch {
            showProgress()
            val result = function()
            // isRejectVisible reflects whether the latest request of either kind succeeded.
            isRejectVisible.postValue(result.succeeded)
            if (result.succeeded) {
                OutlinedSteps.handSuccessData(result, onFinish)
            } else {
                isLoading.postValue(false)
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
