/*
 * View model for the final clearance detail screen: it loads a request's clearance checklist,
 * turns it into display rows and button state, and sends either an approve or an ignore request.
 * init stores the task, reads setting 57 into settingEnabled, fetches the checklist and fills
 * items, buttonEnabled and, after a short delay, buttonState. action later reads buttonEnabled and
 * the amount and remarks in clearanceItem to pick the request, and finishAction posts the outcome.
 * settingEnabled and totalTeamMember are written in init and read by its delayed child coroutine,
 * so they must be set before that coroutine resumes.
 */
package com.ellavia.inbox.details.finalcClearance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.android.R
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.FinalClearanceIgnore
import com.ellavia.domain.model.inbox.FinalClearanceRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.inbox.model.ClearanceItem
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.text.BindingHelpers

class FinalClearanceVm(
    private val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    private val dataVersionUseCase: IDataVersionUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(
    taskUseCase,
    dialogDelegate, loaderDelegate
) {

    val items = MutableLiveData<List<ClearanceItem>>()
    val successEvent = SingleLiveData<Unit>()
    val eventLiveData = SingleLiveData<Any>()
    val buttonEnabled = MutableLiveData(true)
    /**
     * Holds DEFAULT_INT (0) until init sets it to 1, 2 or 3.
     */
    val buttonState = MutableLiveData(DEFAULT_INT)

    /**
     * Must be assigned before action runs with buttonEnabled true, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clearanceItem: ClearanceItem.MidDetailItem
    private var settingEnabled = false
    private var totalTeamMember = DEFAULT_INT

    var taskItems: List<TaskItem>? = null

    // under the names the final clearance screen and its observer read
    fun getWorkFlowDetail() = runCatching { workFlowItem }.getOrNull()
    fun requestItem() = taskItem

    /**
     * On failure nothing changes; on success approve is shown only for a nonzero flowId, so flowId
     * 0 hides it.
     */
    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId).let {
                if (it.succeeded) {
                    val data = it.data!!
                    isApproveVisible.asMutable().value = data.flowId != 0
                    workFlowItem = data
                }
            }
        }
    }

    fun action() {
        viewModelScope.launch {
            showProgress()
            // buttonEnabled decides the path: true sends an approve with amount and remarks, false
            // or null sends an ignore built from the task ids.
            val result = if (buttonEnabled.asMutable().value == true) {
                // A null or empty amount returns before any request, and finishAction is never
                // reached.
                if (clearanceItem.amount.value.orEmpty().isEmpty()) {
                    dismissDialog()
                    return@launch
                }
                val request = FinalClearanceRequest(
                    clearanceItem.amount.value.toString().toInt(), clearanceItem.remarks.value.toString(), taskItem.requestId.toString()
                )
                inboxUseCase.getFinalClearanceApprove(request)
            } else {
                val ignore = FinalClearanceIgnore(
                    inboxTypeId = taskItem.inboxTypeId,
                    requestId = taskItem.requestId
                )
                inboxUseCase.getFinalClearanceIgnore(ignore)
            }

            finishAction(result)
        }
    }

    /**
     * Both branches post the result through postSucceeded and dismiss the dialog; only a succeeded
     * result is passed on to handSuccessData for its message and success flag.
     */
    private fun finishAction(result: RequestResult<ValidationResponse>) {
        viewModelScope.launch {
            if (result.succeeded) {
                BindingHelpers.postSucceeded(result, isRejectVisible)
                dismissDialog()
                OutlinedSteps.handSuccessData(result) {
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        viewModelScope.launch {
                            // successEvent fires 2000 ms after the message is posted, and only
                            // when the response reports success.
                            delay(2000)
                            successEvent.asMutable().value = Unit
                        }
                    }
                }
            } else {
                BindingHelpers.postSucceeded(result, isRejectVisible)
                dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }

    override fun init(item: TaskItem) {
        taskItem = item
        viewModelScope.launch {
            // Setting 57 controls the team-member clearance row
            dataVersionUseCase.settingById(57)?.let {
                this@FinalClearanceVm.settingEnabled = it.statusValue
            }
            showLoader()
            val result = inboxUseCase.getFinalClearanceChecklist(
                item.requestId, item.employeeId
            )
            // Reject is shown only when the checklist loaded and the task is not isMissedTat.
            isRejectVisible.value = result.succeeded && !item.isMissedTat

            if (result.succeeded) {
                result.data?.let { data ->
                    setupHeader(
                        data.employeeInfo,
                        R.string.final_clearance
                    )
                    // An employeeStatusId of 1 or 2 disables the approve path; any other id
                    // enables it.
                    buttonEnabled.asMutable().value = !(data.employeeInfo.employeeStatusId == 1 || data.employeeInfo.employeeStatusId == 2)
                    this@FinalClearanceVm.totalTeamMember = data.totalTeamMember

                    // Runs 100 ms later. Example: buttonEnabled true, totalTeamMember 4 and the
                    // setting on gives 3; the same with the setting off gives 1; buttonEnabled
                    // false gives 2.
                    viewModelScope.launch {
                        delay(100)
                        isCancelVisible.value = true
                        if (buttonEnabled.value == true) {
                            buttonState.asMutable().value = if (this@FinalClearanceVm.totalTeamMember > 0 && this@FinalClearanceVm.settingEnabled)  {
                                3
                            } else {
                                1
                            }
                        } else {
                            buttonState.asMutable().value = 2
                        }
                    }

                    // Row order is the top detail, the team-member row when allowed, the mid
                    // detail, then one info row per clearance task. Example: 2 team members, the
                    // setting on and 3 tasks give 6 rows.
                    val list = mutableListOf<ClearanceItem>()
                    list.add(ClearanceItem.TopDetailItem(data))
                    if(data.totalTeamMember > 0 &&  this@FinalClearanceVm.settingEnabled) list.add(ClearanceItem.TopSettingDetailItem(
                        data.totalTeamMember.toString()
                    ))
                    list.add(ClearanceItem.MidDetailItem(data))
                    data.clearanceTaskViewModel.forEach {
                        list.add(ClearanceItem.InfoItem(clearanceTaskViewModel = it))
                    }

                    items.asMutable().value = list
                }
            } else {
                postMessage(result.errorMsg)
            }
            // Runs on both success and failure, so the loader shown above is always hidden.
            hideLoader()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
