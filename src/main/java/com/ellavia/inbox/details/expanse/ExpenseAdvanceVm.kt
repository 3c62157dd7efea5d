/*
 * Drives a detail screen for an expense advance task: it loads the current task's data into
 * LiveData fields, sends an approve or ignore request built from that task and the user's amount
 * and remarks, and then moves on to the next task. Control runs from openTask to action with
 * ExpenseDetails, through execute, and into a callback that fills the fields. The current
 * taskItem, the taskItems list and the workflow approve flag are shared across these steps.
 * taskItems must be assigned before an action succeeds, and findWorkFlowInfo sets the approve flag
 * that each detail load reuses.
 */
package com.ellavia.inbox.details.expanse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.text.BindingHelpers
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.ExpenseActionRequest
import com.ellavia.domain.model.inbox.ExpenseAdvanceData
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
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

class ExpenseAdvanceVm(
    private val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) :
    DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
    companion object {
        val ZERO = 0
    }

    /**
     * lateinit, so it must be assigned before an approve or ignore succeeds; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var taskItems: List<TaskItem>
    val noTasksEvent = SingleLiveData<Unit>()

    val advanceData = MutableLiveData<ExpenseAdvanceData>()

    val isProject = MutableLiveData<Boolean>(true)
    val amount: MutableLiveData<String> = MutableLiveData("")
    val remarks: MutableLiveData<String> = MutableLiveData("")
    val dateText = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val statusText = MutableLiveData("")

    val completedEvent = SingleLiveData<Unit>()
    val actionEvent = SingleLiveData<Unit>()

    val note = MutableLiveData("")
    val canAct = MutableLiveData(true)
    /**
     * Kept as a field rather than read back from isApproveVisible so that each detail load can
     * show the approve button again as the workflow allows.
     */
    private var workFlowAllowsApprove = true
    // The details show once loaded; the veil shows while the loader runs.
    @JvmField val isVisible: LiveData<Boolean> = loaderState.map { !it }

    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId).also {
                if (it.succeeded && it is RequestResult.Success) {
                    val flowDetail = it.data
                    // A flowId of 0 hides approve; any other id shows it.
                    workFlowAllowsApprove = flowDetail.flowId != 0
                    isApproveVisible.postValue(workFlowAllowsApprove)
                    workFlowItem = flowDetail

                }
            }
        }

    }

    // Runs the request, closes the dialog and passes the data on success or posts the error otherwise.
    private fun <T> execute(
        function: suspend () -> RequestResult<T>,
        function1: (T) -> Unit


    ) {
        viewModelScope.launch {

            function().also {


                if (it.succeeded) {
                    BindingHelpers.postSucceeded(it, isRejectVisible)
                    dismissDialog()
                    OutlinedSteps.handSuccessData(it, function1)


                } else {
                    BindingHelpers.postSucceeded(it, isRejectVisible)
                    dismissDialog()
                    // The loader is cleared here only on failure; on a successful detail load, the
                    // callback clears it.
                    loaderState.asMutable().postValue(false)
                    postMessage(it.errorMsg)

                }
            }

        }
    }


    /**
     * The enum only picks the flow. The server-side action comes from actionId, so approve and
     * ignore differ only in the id passed to buildActionRequest. This launches one coroutine, and
     * execute launches a second one inside it.
     */
    fun action(action: ExpenseApiCode, actionId: Int) {

        viewModelScope.launch {

            when (action) {
                ExpenseApiCode.ExpenseDetails -> {
                    execute({
                        inboxUseCase.getAdvanceExpense(
                            taskItem.employeeId.toString(),
                            taskItem.transactionId
                        )


                    }) {
                        setupHeader(it.employeeInfo, R.string.expense_advance)
                        loaderState.asMutable().postValue(false)
                        isApproveVisible.postValue(workFlowAllowsApprove)
                        isProject.postValue(it.isProject)
                        advanceData.postValue(it.advanceRequestDetails)
                        // The amount field starts from the requested value, so if the user leaves
                        // it unedited, that same value is sent back in the action request.
                        amount.postValue(it.advanceRequestDetails.requestedAmountValue)
                        completedEvent.postValue(Unit)
                    }
                }
                ExpenseApiCode.ExpenseApprove -> {
                    showProgress()
                    execute({
                        inboxUseCase.expenseAction(
                            buildActionRequest(actionId)
                        )


                    }) {

                        // The message and validation type are posted; success is the response's
                        // flag.
                        val (message, validationType) = it
                        val isSuccess = it.success
                        postErrorMessage(message, validationType)
                        if (isSuccess) {
                            viewModelScope.launch {
                                // The 2000 ms wait runs before the list changes, so the posted
                                // message stays up for that time before the next task replaces the
                                // screen.
                                delay(2000)
                                completedEvent.postValue(Unit)
                                // asMutable lets the shared list drop the finished task in place.
                                // For example, with three tasks, two are left and the first of
                                // them is opened next.
                                taskItems.asMutable().remove(taskItem)
                                // When the list becomes empty, only noTasksEvent fires. Otherwise
                                // the editable fields are cleared so that values from the finished
                                // task are not sent with the next one.
                                if (taskItems.isEmpty()) {
                                    noTasksEvent.postValue(Unit)
                                }

                                if (taskItems.isNotEmpty()) {
                                    dateText.postValue("")
                                    amount.postValue("")
                                    remarks.postValue("")
                                    taskItem = taskItems[0]
                                    openTask(taskItem)
                                }
                            }
                        }


                    }
                }
                // Same flow as approve; only the caller's actionId is different.
                ExpenseApiCode.ExpenseIgnore -> {
                    showProgress()
                    execute({
                        inboxUseCase.expenseAction(
                            buildActionRequest(actionId)
                        )


                    }) {

                        val (message, validationType) = it
                        val isSuccess = it.success
                        postErrorMessage(message, validationType)
                        if (isSuccess) {
                            viewModelScope.launch {
                                delay(2000)
                                completedEvent.postValue(Unit)
                                taskItems.asMutable().remove(taskItem)
                                if (taskItems.isEmpty()) {
                                    noTasksEvent.postValue(Unit)
                                }

                                if (taskItems.isNotEmpty()) {
                                    dateText.postValue("")
                                    amount.postValue("")
                                    remarks.postValue("")
                                    taskItem = taskItems[0]
                                    openTask(taskItem)
                                }
                            }
                        }
                    }
                }
            }

        }

    }


    /**
     * Fields follow the request's constructor order. If remarks or amount has no value, an empty
     * string is sent in its place.
     */
    private fun buildActionRequest(action: Int): ExpenseActionRequest {
        return ExpenseActionRequest(
            taskItem.employeeId,
            taskItem.transactionId,
            action,
            remarks.value ?: "",
            amount.value ?: ""
        )
    }

    // what the expense advance screen calls: its loader, the open task, an approve or ignore
    fun loading() = loaderState
    fun currentTaskItem() = taskItem
    fun performAction(action: ExpenseApiCode, actionId: Int) = action(action, actionId)

    /**
     * This sets the loader before loading, so the details stay hidden until the detail callback or
     * the failure path in execute clears it.
     */
    fun openTask(e: TaskItem) {
        loaderState.asMutable().postValue(true)
        taskItem = e
        // Converts the task's creation date to a form such as 05 Mar, 2024.
        dateText.postValue(formatDate(e.createDate, "dd MMM, yyyy"))
        setupHeader(e.employeeInfo(), R.string.expense_advance)


        // The ExpenseDetails branch ignores actionId, so the 1 here has no effect on the request.
        action(ExpenseApiCode.ExpenseDetails, 1)
    }
}
