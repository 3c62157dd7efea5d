/*
 * A view model that runs an approval screen for a shared plan. Loading starts with the
 * EmployeeDetailsApi action, whose callback either switches to archive mode for a missed-TAT task
 * or chains into SharePlanDetails to fill taskDetails. Row selection drives canSubmit through
 * updateSubmitState. Submitting sends every row's action in one save, and a successful save or
 * archive clears state and fires successEvent.
 */
package com.ellavia.workplan.workplanRequestApproval

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.ApprovalItem
import com.ellavia.domain.model.TimesheetApprove
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.request.SharePlanDetails
import com.ellavia.domain.model.request.TaskDetails
import com.ellavia.domain.model.tasks.EmployeeHeader
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * inboxUseCase serves the workflow lookup, the save and the archive, requestUseCase the plan
 * details, and talvoVanUseCase the employee header, while the other three go straight to DetailVm.
 */
class WorkPlanApprovalVm(private val inboxUseCase: IInboxUseCase,
    private val requestUseCase: IRequestUseCase,
    private val talvoVanUseCase: ITalvoVanUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * A one-shot signal, fired two seconds after a successful save or archive so the posted
     * message can be seen first.
     */
    val successEvent = SingleLiveData<Unit>()
    var retryCount = 0
    val taskDetails = MutableLiveData<List<TaskDetails>>()
    /**
     * Only updateSubmitState and the save callback write this, and it becomes null rather than
     * false while taskDetails holds no list.
     */
    val canSubmit = MutableLiveData(false)
    val remarkInput = MutableLiveData("")
    val validationMessage = MutableLiveData("")
    val selectedIndex = MutableLiveData(-1)
    val pendingCount = MutableLiveData(-1)
    // The reset's and the remark sheet's names for isCancelVisible: once every day has an action,
    // the footer's single button (Submit) takes the place of approve and reject.
    val isAllActioned: MutableLiveData<Boolean> = isCancelVisible
    val isResetAllVisible = MutableLiveData(false)
    val isComplete: MutableLiveData<Boolean> = isCancelVisible

    /**
     * Hides the single-button footer at start and labels that button Submit; only the missed-TAT
     * path relabels it.
     */
    init {
        isCancelVisible.value = false
        uiState = uiState.copy(singleButton = R.string.submit)
    }

    /**
     * Approve is shown only when the workflow's flowId is nonzero, and the workflow is kept in
     * workFlowItem; a failed lookup changes nothing.
     */
    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId) as RequestResult.Success
            if (result.getSucceeded()) {
                val workflow = result.data as WorkFlowDetail
                isApproveVisible.asMutable().value = workflow.flowId != 0
                workFlowItem = workflow
            }
        }
    }

    /**
     * Dispatches the three network steps; remark is read only by SharePlanApprove.
     */
    fun action(action: SharePlanAction, remark: String) {
        when (action) {
            SharePlanAction.EmployeeDetailsApi -> {
                execute(
                    { talvoVanUseCase.getEmployeeHeader(taskItem.employeeId) },
                    { employeeHeader: EmployeeHeader ->
                        setupHeader(null, R.string.work_plan_approval, employeeHeader)
                        // A missed-TAT task cannot be rejected and becomes an archive request: the
                        // loader is stopped, the single button shows and reads "archive", and the
                        // share-plan details are never fetched.
                        isRejectVisible.asMutable().value = !taskItem.isMissedTat
                        if (taskItem.isMissedTat) {
                            loaderState.asMutable().value = false
                            isCancelVisible.value = true
                            uiState = uiState.copy(singleButton = R.string.archive_request)
                        } else {
                            // The details request starts only after the header has arrived, so the
                            // header is set up before any rows appear.
                            viewModelScope.launch {
                                action(SharePlanAction.SharePlanDetails, "")
                            }
                        }
                    }
                )
            }
            SharePlanAction.SharePlanDetails ->
                execute(
                    { requestUseCase.getSharePlanApprovalInformation(taskItem.transactionId) },
                    { details: SharePlanDetails ->
                        loaderState.asMutable().value = false
                        // Turning this off also makes isAllActioned false, bringing back the
                        // approve and reject buttons.
                        isCancelVisible.value = false
                        taskDetails.asMutable().value = details.taskDetails
                        // canSubmit keeps its old value for one second after the rows are posted,
                        // then is recomputed from them.
                        viewModelScope.launch {
                            delay(1000)
                            updateSubmitState()
                        }
                    }
                )

            SharePlanAction.SharePlanApprove -> {
                showProgress()
                execute(
                    {
                        // Every row is sent, selected or not; a null list yields an empty item
                        // list.
                        val taskDetail = mutableListOf<ApprovalItem>()
                        taskDetails.value?.forEach { detail ->
                            taskDetail.add(
                                ApprovalItem(
                                    sharePlanDetailId = detail.sharePlanDetailId,
                                    actionId = detail.actionId,
                                    approverRemarks = detail.approverRemarks
                                )
                            )
                        }

                        // actionStatus is 1 if any row has actionId 1, otherwise 2: actions [2, 1,
                        // 2] give 1, and [2, 2] or an empty list give 2.
                        inboxUseCase.sharePlanDetailsSave(
                            TimesheetApprove(
                                employeeId = taskItem.employeeId,
                                approverRemarks = remark,
                                actionStatus = if (taskDetail.any { it.actionId == 1 }) 1 else 2,
                                transactionId = taskItem.transactionId,
                                sharePlanApprovalList = taskDetail
                            )
                        )
                    },
                    { details: ValidationResponse ->
                        canSubmit.value = false
                        // canSubmit is cleared before this, so the button stays off whatever the
                        // outcome, and the server message is shown for failures as well as
                        // successes.
                        postErrorMessage(
                            details.message,
                            details.validationType
                        )
                        // On success, after two seconds the rows, remark and validation text are
                        // emptied before successEvent fires.
                        if (details.success) {
                            viewModelScope.launch {
                                delay(2000)
                                taskDetails.asMutable().value = arrayListOf()
                                remarkInput.value = ""
                                validationMessage.value = ""
                                successEvent.asMutable().value = Unit
                            }
                        }
                    })
            }

            else -> return
        }
    }

    fun performAction(sharePlanAction: SharePlanAction, remark: String) = action(sharePlanAction, remark)

    fun validate() = updateSubmitState()

    /**
     * Replaces each row with a copy carrying the flag; a null list stays null.
     */
    fun selectAll(isSelected: Boolean) {
        taskDetails.value = taskDetails.value?.map { it.copy(isSelected = isSelected) }
        updateSubmitState()
    }

    /**
     * True only when some row is selected and not yet actioned: rows (selected, actioned) and
     * (unselected, not actioned) give false, and adding a (selected, not actioned) row gives true.
     */
    fun updateSubmitState() {
        canSubmit.value = taskDetails.value?.any { it.isSelected && !it.isAction }
    }

    /**
     * Runs the call in viewModelScope and dismisses the dialog on both paths before the callback
     * or the error message; the cast relies on getSucceeded meaning the result is a Success.
     */
    fun <T> execute(networkCall: suspend () -> RequestResult<T>, callback: (T) -> Unit) {
        viewModelScope.launch {
            val response = networkCall()
            if (response.getSucceeded()) {
                dismissDialog()
                callback((response as RequestResult.Success<T>).data)
            } else {
                dismissDialog()
                postMessage(response.getErrorMsg())
            }
        }
    }

    /**
     * Only a response whose success flag is true waits two seconds and fires successEvent; a false
     * flag posts the server message with empty-string fallbacks, and a failed call posts its error
     * message.
     */
    override fun archiveRequest() {
        viewModelScope.launch {
            showProgress()

            val response =
                inboxUseCase.moveToArchive(taskItem.inboxTaskId)

            if (response.getSucceeded()) {
                val result =
                    response.getData<ValidationResponse>()
                if (result?.success == true) {
                    postErrorMessage(
                        result.message,
                        result.validationType
                    )
                    delay(2000)
                    successEvent.asMutable().value = Unit
                    dismissDialog()
                } else {
                    postErrorMessage(
                        response.getData<ValidationResponse>()?.message ?: "",
                        response.getData<ValidationResponse>()?.validationType ?: ""
                    )
                    dismissDialog()
                }
            } else {
                postMessage(response.getErrorMsg())
                dismissDialog()
            }
        }
    }
}
