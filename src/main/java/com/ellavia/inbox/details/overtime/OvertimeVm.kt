/*
 * A view model for an overtime request detail screen. It loads the shift and overtime figures into
 * bindable LiveData fields, lets the approver replace the approved hours through time-picker
 * callbacks, and posts an approve or reject action. initOvertime launches the workflow lookup and
 * then init as separate coroutines, so the two can finish in either order. Inside init, the
 * general-setting call, the overtime verification and the mandatory-comment check run in that
 * order. actionApproved sends selectedTime as the approved hours and, on success, fires
 * actionEvent.
 */
package com.ellavia.inbox.details.overtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.OvertimeActionRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.talvovan.model.InboxDetailUiStateModel
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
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

class OvertimeVm(
    private val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * Fires once per successful action, two seconds after the server message is posted.
     */
    val actionEvent = SingleLiveData<Unit>()

    @JvmField
    val shiftDate = MutableLiveData("")
    @JvmField
    val shiftTime = MutableLiveData("")
    @JvmField
    val timeIn = MutableLiveData("")
    @JvmField
    val timeOut = MutableLiveData("")
    @JvmField
    val workingHours = MutableLiveData("")
    @JvmField
    val extraOvertimeHours = MutableLiveData("")
    /**
     * Starts as the generated overtime hours from verification, and is replaced by whatever the
     * picker returns; actionApproved sends this value, or an empty string if it is null.
     */
    @JvmField
    val selectedTime = MutableLiveData("")
    @JvmField
    val generalSetting = MutableLiveData(false)
    // The loader state, under the name the screen's binding reads.
    @JvmField
    val isLoading: MutableLiveData<Boolean> = loaderState.asMutable()

    // What the overtime screen and its approve sheet read: the sheet's mode and the request's name
    // (remarks), the header, the ui state (lastModel, detailModel; the sheet's subject and
    // description are none) and the workflow
    val isEdited = MutableLiveData(false)
    val actionText = MutableLiveData("")
    val isReject = MutableLiveData(false)
    val remarks: LiveData<String> get() = actionText
    val detailLiveData: LiveData<InboxDetailUiStateModel> get() = uiStateLiveData
    val lastModel get() = uiState
    val detailModel get() = uiState
    val subject = ""
    val description = ""
    val workFlowDetail get() = workFlowItem
    fun setUpHeader(info: EmployeeInfo?, id: Int) = setupHeader(info, id)
    /**
     * The workflow lookup is only launched here, so init starts before it completes.
     */
    fun initOvertime(item: TaskItem) {
        findWorkFlowInfo()
        init(item)
    }
    /**
     * Each call returns a new function object that holds this view model and is handed to the time
     * picker.
     */
    fun showTimePickerSelection(): (String) -> Unit = DialogConfigOnSelected(this)
    fun showTimePickerNegative(): () -> Unit = DialogConfigOnDismiss(this)

    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (result.succeeded) {
                val data = result.data
                // For example, flowId 0 hides approve, and any other id shows it; the workflow
                // item is kept only when the call succeeds.
                isApproveVisible.asMutable().value  = data.flowId != 0
                workFlowItem = data
            }
        }
    }

    /**
     * actionType goes through unchanged as the action status, and remarks as the approver remarks.
     */
    fun actionApproved(actionType: Int, remarks: String) {
        val postRequest = OvertimeActionRequest(
            approvedOvertimeHours = selectedTime.value.orEmpty(),
            transactionId = taskItem.transactionId,
            actionStatus = actionType,
            approverRemarks = remarks
        )
        viewModelScope.launch {
            showProgress()
            val result = inboxUseCase.overTimeDetailAction(postRequest)
            // On failure the error is posted and progress is dismissed, and no event fires.
            if (!result.succeeded) {
                postMessage(result.errorMsg)
                dismissDialog()
                return@launch
            }
            dismissDialog()
            val response = result.data

            // The response message is posted whether or not the action succeeded; only a
            // successful response leads to actionEvent.
            if (response != null) {
                postErrorMessage(response.message, response.validationType)
                if(response.success){
                    delay(2000)
                    actionEvent.asMutable().value = Unit
                }
            }
        }
    }


    override fun init(taskItem: TaskItem) { viewModelScope.launch {
        showLoader()

        val resultGeneralSetting = inboxUseCase.generalSetting()
        generalSetting.value = resultGeneralSetting.data

        val result = inboxUseCase.verifyOverTimeDetails(requestId = taskItem.requestId)
        // For example, a successful verification on a missed-TAT task still hides reject.
        isRejectVisible.value = result.succeeded && !taskItem.isMissedTat
        if (result.succeeded) {
            val data = result.data
            if (data != null) {
                // Each field is read through a null-safe receiver, so a missing block leaves the
                // fields null rather than throwing.
                data.overtimeShiftDetail.apply {
                    shiftDate.value = this?.date
                    shiftTime.value = "${this?.shiftStartTime} - ${this?.shiftEndTime}"
                }
                data.overtimeEntity.apply {
                    timeIn.value = this?.timeIn
                    timeOut.value = this?.timeout
                    workingHours.value = this?.workingHours
                    extraOvertimeHours.value = this?.extraOvertimeHours
                    selectedTime.value = this?.generatedOvertimeHours
                }
            }
        } else {
            postMessage(result.errorMsg)
        }
        // The loader hides before the mandatory-comment check below completes, because that check
        // runs in its own coroutine.
        hideLoader()
        viewModelScope.launch {
            isFooterVisible.value = inboxUseCase.isMandatoryCommentOrRemark(131)
            // The footer flag is copied into the ui state, and false is used when the flag is
            // null.
            uiState = uiState.copy(commentMandatory = isFooterVisible.value ?: false)
        }
    } }

    /**
     * Stores the picked time as the approved hours, then closes the dialog; the dismiss callback
     * below only closes it.
     */
    private class DialogConfigOnSelected(private val vm: OvertimeVm) : (String) -> Unit {
        override fun invoke(time: String) {
            vm.selectedTime.value = time
            vm.dismissDialog()
        }
    }

    private class DialogConfigOnDismiss(private val vm: OvertimeVm) : () -> Unit {
        override fun invoke() {
            vm.dismissDialog()
        }
    }

}
