/*
 * Drives a request's workflow screen by loading its approval steps, grouping them into display
 * items, and choosing whether an undo or cancel action is offered. init fetches the workflow and
 * then calls fetchInfo, which stores the undo or cancel endpoint in undoApi; action later sends
 * it. The mode field must be set before init runs, because it decides which endpoint is kept and
 * which button check applies. Results reach observers through LiveData, and failures go out
 * through the dialog delegate's message methods.
 */
package com.ellavia.more.request

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.WorkFlowItem
import com.ellavia.domain.model.expense.inbox.CoverLaterDownload
import com.ellavia.domain.model.expense.inbox.FileDownload
import com.ellavia.domain.model.more.Request
import com.ellavia.domain.model.more.RequestDetail
import com.ellavia.domain.model.more.RequestStatus
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.domain.model.more.SendReminderRequest
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestWorkFlowVm(
    private val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderViewModelDelegate: LoaderViewModelDelegate,
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderViewModelDelegate {

    val successEvent = SingleLiveData<Boolean>()
    val workFlowItems = MutableLiveData<List<WorkFlowItem>>()
    val subject = MutableLiveData("")
    val actionName = MutableLiveData("")
    /**
     * Observers may see 0 (undo allowed), 1 (cancel allowed) or -1, which is the starting value
     * and the value set when the status check returns anything other than true.
     */
    val cancelButtonState = MutableLiveData(-1)
    private var undoApi = ""
    /**
     * fetchInfo reads this: 0 keeps the undo endpoint and checks the undo flag, and any other
     * value keeps the cancel endpoint. Only 1 triggers the cancel status check.
     */
    var mode = -1
    val hasAddedFlow = MutableLiveData(false)
    /**
     * Holds one representative entry for each non-zero level whose first entry is marked as added.
     * init fills it after clearing it.
     */
    val workFlows = ArrayList<RequestWorkFlow>()
    var requestId = 0
    private var employeeId = 0
    val fileDownload = SingleLiveData<FileDownload>()
    val coverLetter = SingleLiveData<Any?>()
    private var isSpecialFlow = false

    init {
        // Loads the employee id asynchronously and falls back to defaultMode (0) when the user
        // data is null. Until this finishes, calls that send employeeId send 0.
        viewModelScope.launch {
            employeeId = taskUseCase.getCurrentUser().data?.employeeId ?: defaultMode
        }
    }

    fun action(action: Int, comment: String) {
        viewModelScope.launch {
            showProgress()
            // The action code is passed in the requestId field, and undoApi is whatever endpoint
            // fetchInfo stored, so fetchInfo must have completed first.
            val response = moreUseCase.requestDetailAction(
                undoApi, RequestDetail(requestId = action, employeeId = employeeId,
                    requestRemarks = comment), isSpecialFlow)
            if (response.succeeded) {
                response.data?.apply {
                    postErrorMessage(message, validationType)
                    if (success) {
                        // Success is posted 2000 ms after the server message, and the dialog is
                        // dismissed only after that wait.
                        delay(2000)
                        successEvent.asMutable().postValue(true)
                    }
                }
            } else postMessage(response.errorMsg)
            dismissDialog()
        }
    }

    /**
     * This parameter is sent as the report's request id, with the signed-in employee's id.
     */
    fun downloadCoverLetter(requestId: Int) {
        viewModelScope.launch {
            showProgress()
            val response = moreUseCase.downloadCoverLater(
                CoverLaterDownload(
                    reportRequestId = requestId,
                    employeeId = employeeId
                )
            )
            if (response.succeeded) {
                response.data?.apply {
                    // An empty file path counts as a failure, even when the call itself succeeded,
                    // and shows the server message instead.
                    if (fileVirtualPath.isNotEmpty()) fileDownload.postValue(this)
                    else postErrorMessage(message, validationType)
                }
            } else postMessage(response.errorMsg)
            dismissDialog()
        }
    }

    fun expenseCoverLetter() {
        viewModelScope.launch {
            val response = moreUseCase.isDownloadExpenseCoverLetter()
            // The data may be null, and it is posted as it is.
            if (response.succeeded) coverLetter.asMutable().postValue(response.data)
            else postMessage(response.errorMsg)
        }
    }

    fun fetchInfo(requestData: Request) {
        viewModelScope.launch {
            val requestResult = moreUseCase.getRequestDetails(requestData.flowId)
            if (requestResult.succeeded) {
                val data = requestResult.data
                // Only the endpoint that matches the current mode is kept, so changing mode
                // afterwards has no effect until fetchInfo runs again.
                undoApi = if (mode == 0) data?.undoApi.toString()
                else data?.cancelApi.toString()
                // This is true only when the details are present and their flowId equals 96. It is
                // then passed to every later action call.
                isSpecialFlow = (data != null && data.flowId == 96)
                // check for cancel button
                if (mode == 0 && data?.undoButton == true) cancelButtonState.asMutable().postValue(0)
                else if (mode == 1 && data?.cancelButton == true) showCancelBtn(requestData)
            }
        }
    }

    fun postComment(requestId: Int, flowId: Int, mComment: String) {
        viewModelScope.launch {
            val response = moreUseCase.sendReminder(SendReminderRequest(requestId, flowId, mComment))
            if (response.succeeded) response.data?.apply { postErrorMessage(message, validationType) }
            else postMessage(response.errorMsg)
        }
    }

    fun init(requestData: Request) {
        viewModelScope.launch {
            showLoader()
            val flowResult = moreUseCase.getRequestWorkFlow(requestData.requestId, requestData.flowId)
            if (flowResult.succeeded) {
                flowResult.data?.apply {
                    workFlows.clear()
                    // group the work flow entries by level
                    val gMap = HashMap<Int, ArrayList<RequestWorkFlow>>()
                    // Entries that share a levelNo end up in one list, in the order the server
                    // returned them. For example, levels 1, 1 and 2 become two groups, of sizes 2
                    // and 1.
                    forEach {
                        if (gMap.containsKey(it.levelNo)) gMap[it.levelNo]?.add(it)
                        else {
                            val lList = ArrayList<RequestWorkFlow>()
                            lList.add(it)
                            gMap[it.levelNo] = lList
                        }
                    }
                    val flowList = ArrayList<WorkFlowItem>()
                    gMap.forEach { entry ->
                        val flow = entry.value[0]
                        var isForm = false
                        if (flow.levelNo != 0 && flow.isAdded) {
                            hasAddedFlow.postValue(true)
                            workFlows.add(flow)
                        }
                        // Only the group visited first takes its isForm value; every later item
                        // gets false.
                        if (flowList.size == 0) isForm = flow.isForm
                        val item = WorkFlowItem(
                            flow.isPending,
                            flow.hideDesc,
                            if (flow.levelNo == 0) requestData.requestSubjectSectionOne else flow.actionName,
                            entry.value, isForm
                        )
                        flowList.add(item)
                    }
                    workFlowItems.asMutable().postValue(flowList)
                }
            } else postMessage(flowResult.errorMsg)
            // This runs even when loading the workflow fails. Because fetchInfo starts its own
            // coroutine, the loader hides without waiting for it.
            fetchInfo(requestData)
            hideLoader()
        }
    }

    fun showCancelBtn(requestData: Request) {
        viewModelScope.launch {
            val response = moreUseCase.getRequestStatus(
                RequestStatus(
                    flowId = requestData.flowId,
                    requestId = requestData.requestId,
                    employeeId = requestData.employeeId
                )
            )
            if (response.succeeded) {
                // A null or false result sets -1, so a cancel button is offered only on an
                // explicit true.
                if (response.data == true) cancelButtonState.asMutable().postValue(1)
                else cancelButtonState.asMutable().postValue(-1)
            } else postMessage(response.errorMsg)
        }
    }

    companion object {
        /**
         * Used as the employee id when the current user cannot be read.
         */
        const val defaultMode = 0
    }
}
