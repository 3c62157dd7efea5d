/*
 * Runs a time-request approval screen. It loads the employee header first, then either the
 * timesheet rows or, for a missed-TAT task, an archive-only state. action() picks a request by
 * TimesheetAction and passes it to execute, which launches a coroutine, closes the dialog and
 * either hands the data to a success lambda or posts the error. Row selection lives in the
 * isSelected flags of timesheetItems. Approving turns every row into an ApprovalItem and reads the
 * stored timesheet, so details must load before TimesheetApprove runs.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.domain.R
import com.ellavia.domain.model.ApprovalItem
import com.ellavia.domain.model.Timesheet
import com.ellavia.domain.model.TimesheetApprove
import com.ellavia.domain.model.TimesheetItem
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimeRequestApprovalVm(
    private val inboxUseCase: IInboxUseCase,
    private val talvoVanUseCase: ITalvoVanUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) :
    DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
    var flowStep: Int = 0
    /**
     * Only the TimesheetDetails success path sets this. TimesheetApprove reads the employee id
     * from it, so approving before details arrive throws UninitializedPropertyAccessException.
     */
    private lateinit var timesheet: Timesheet
    /**
     * Fired once after a successful archive and once after a successful approval, each time after
     * a two-second delay.
     */
    val archiveSuccessEvent = SingleLiveData<Unit>()

    /**
     * The list is replaced as a whole, never edited in place, so hasTimesheets and isEmpty receive
     * a new value on each change.
     */
    val timesheetItems = MutableLiveData<MutableList<TimesheetItem>>()
    // The screen shows its list and bottom bar once the request has rows, and its placeholder until then.
    val hasTimesheets: LiveData<Boolean> = timesheetItems.map { it.isNotEmpty() }
    val isEmpty: LiveData<Boolean> = timesheetItems.map { it.isEmpty() }
    val selectedItem = MutableLiveData<TimesheetItem?>()
    /**
     * Only updateSelectionState recomputes this, so code that toggles a single row must call it
     * afterwards.
     */
    val hasSelectedItems = MutableLiveData<Boolean>(false)

    val isLoading = MutableLiveData<Boolean>(false)
    val remarks = MutableLiveData("")
    val approverRemarks = MutableLiveData("")
    val selectedItemCount = MutableLiveData(0)
    val totalItemCount = MutableLiveData(0)

    init {
        // The single button starts hidden and reads submit until the missed-TAT path changes it.
        isCancelVisible.value = false
        uiState = uiState.copy(
            singleButton = R.string.submit
        )
    }

    /**
     * If the request fails, nothing changes. On success, approve shows only when flowId is
     * non-zero (flowId 0 hides it), and the detail is kept as workFlowItem.
     */
    override fun onRefreshed() {
        viewModelScope.launch {
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId) as RequestResult.Success<WorkFlowDetail>
            if (result.succeeded) {
                val detail = result.data
                isApproveVisible.asMutable().value = detail.flowId != 0
                workFlowItem = detail
            }
        }
    }

    /** The header check box: every row that takes an action checked or cleared. */
    fun setAllItems(isChecked: Boolean) {
        // With rows A (normal) and B (isAction) and isChecked true, A becomes selected and B stays
        // cleared. With isChecked false, both are cleared.
        timesheetItems.value = timesheetItems.value?.map { it.copy(isSelected = isChecked && !it.isAction) }?.toMutableList()
        updateSelectionState()
    }

    fun updateSelectionState() {
        // Counts only selected rows without an action. A null list counts as 0, which gives false.
        hasSelectedItems.value =
            (timesheetItems.value?.filter { it.isSelected && !it.isAction }?.size ?: 0) > 0
    }

    // Runs the request, hides the loader and hands the data on success or shows the error otherwise.
    private fun <T> execute(block: suspend () -> RequestResult<T>, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            val result = block()
            if (result.succeeded) {
                dismissDialog()
                OutlinedSteps.handSuccessData(result, onSuccess)
            } else {
                dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }

    /**
     * Each branch launches a coroutine that only starts a request, and execute launches its own
     * coroutine for it, so this function returns before any result arrives.
     */
    fun action(action: TimesheetAction, comment: String = "") {
        viewModelScope.launch {
            when (action) {

                // On success it keeps the timesheet for approval, clears the loader, hides cancel
                // and publishes a mutable copy of the rows.
                TimesheetAction.TimesheetDetails -> {
                    execute(
                        block = { inboxUseCase.timesheetDetails(taskItem.requestId, taskItem.transactionId) },
                        onSuccess = {
                            timesheet = it
                            loaderState.asMutable().value = false
                            isCancelVisible.value = false
                            timesheetItems.asMutable().value = it.timesheetItemList.toMutableList()
                        }
                    )
                }

                TimesheetAction.TimesheetApprove -> {
                    // The progress dialog opened here is closed by execute's dismissDialog on both
                    // success and failure.
                    showProgress()
                    execute(
                        block = {
                            val timesheets = mutableListOf<ApprovalItem>()
                            timesheetItems.value?.forEach {
                                // Every row is sent, whether selected or not. A null id becomes
                                // EMPTY_CODE and null remarks become an empty string, so a row
                                // with a null projectTaskId is sent with 0.
                                timesheets.add(
                                    ApprovalItem(
                                        it.projectId ?: EMPTY_CODE,
                                        it.requestDetailsId ?: EMPTY_CODE,
                                        it.projectTaskId ?: EMPTY_CODE,
                                        it.actionId ?: EMPTY_CODE,
                                        it.approverRemarks ?: ("")
                                    )
                                )
                            }
                            inboxUseCase.timesheetDetailsSave(

                                TimesheetApprove(
                                    timesheet.employeeInfo.employeeId, comment,
                                    transactionId = taskItem.transactionId, approvalList = timesheets
                                ),
                            )
                        },
                        onSuccess = {
                            postErrorMessage(it.message, it.validationType)
                            if (it.success) { onSuccessWork() }
                        }
                    )
                }

                // This is the entry step. The header is set first, and for tasks that aren't
                // missed-TAT the success lambda chains straight into TimesheetDetails.
                TimesheetAction.EmployeeDetailsApi -> {
                    execute(
                        block = { talvoVanUseCase.getEmployeeHeader(taskItem.employeeId) },
                        onSuccess = {
                            setupHeader(id = R.string.timesheet_approval, header = it)
                            isRejectVisible.asMutable()
                                .value = !taskItem.isMissedTat
                            if(taskItem.isMissedTat){
                                // Missed-TAT tasks never load details, so the loader is cleared
                                // here, reject stays hidden and the single button shows, switched
                                // to archiving.
                                loaderState.asMutable().value = false
                                isCancelVisible.value = taskItem.isMissedTat
                                uiState = uiState.copy(
                                    singleButton = R.string.archive_request
                                )
                            }else{
                                action(TimesheetAction.TimesheetDetails, "")
                            }
                        }
                    )
                }

                else -> {
                    //Nothing
                }
            }
        }
    }

    /**
     * A failed call posts its error. A successful call with data posts its message, and when the
     * success flag is set it waits 2000 ms before firing the event. A null payload posts nothing.
     * The dialog is closed last in every case, so on success it stays open through the delay.
     */
    override fun archiveRequest(){
        viewModelScope.launch {
            showProgress()
            val result = inboxUseCase.moveToArchive(taskItem.inboxTaskId)
            if (!result.succeeded) {
                postMessage(result.errorMsg)
            } else {
                result.data?.let {
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        delay(2000L)
                        archiveSuccessEvent.asMutable().value = Unit
                    }
                }
            }
            dismissDialog()
        }
    }

    /**
     * After 2000 ms the rows are cleared, which switches hasTimesheets to false and isEmpty to
     * true. Both remark fields are reset before the event fires.
     */
    private fun onSuccessWork() {
        viewModelScope.launch {
            delay(2000L)
            timesheetItems.asMutable().value = mutableListOf()
            remarks.value = ""
            approverRemarks.value = ""
            archiveSuccessEvent.asMutable().value = Unit
        }
    }

    companion object {
        /**
         * Sent in ApprovalItem in place of any null project, request-detail, task or action id.
         */
        const val EMPTY_CODE = 0
    }
}
