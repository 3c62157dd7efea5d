/*
 * Drives the inbox request detail screen: init takes the task from the fragment arguments, asks
 * for its workflow info, picks a heading string by request type and starts that type's loader
 * through execute. execute toggles the reject and cancel buttons and passes the loaded data to a
 * per-type handler, which fills the state held here and in DetailVm. actionApproved and
 * bottomMoreBtnAction send the approve, reject or verification action for the same task type and
 * turn the reply into a message and, on success, a one-shot successEvent. taskItem must be set by
 * init before any other call, and reset clears the per-screen state because this view model can
 * outlive one screen.
 */
package com.ellavia.inbox.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.LoanRequestAction
import com.ellavia.domain.model.inbox.OnDutyDetailsHandler
import com.ellavia.domain.model.inbox.OnDutyHeaderHandler
import com.ellavia.domain.model.inbox.RegularizationDetailsHandler
import com.ellavia.domain.model.inbox.RegularizationHeaderHandler
import com.ellavia.domain.model.inbox.ResignationRequest
import com.ellavia.domain.model.inbox.ResignationValidationRequest
import com.ellavia.domain.model.inbox.VerifyCompOffActionRequest
import com.ellavia.domain.model.inbox.VerifyDetailActionRequest
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@HiltViewModel
class InboxDetailVm @Inject constructor(
    val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
) :
    DetailVm(taskUseCase,
        dialogDelegate,
        loaderDelegate) {

    /**
     * Sent as the loan action's selected id and name. reset returns them to 0 and "".
     */
    var selectedId = 0
    var selectedName = ""
    val itemList = MutableLiveData<List<Any>>()

    /**
     * Fallbacks for the resignation action when the caller passes a null reason, remarks or
     * status.
     */
    var defaultReason = ""
    var defaultRemarks = ""
    /**
     * Set in init to the request type's heading string. execute reuses it to rebuild the header
     * when a load fails.
     */
    var defaultErrorResId = R.string.empty
    var defaultActionStatus = 0

    var isActionInProgress = false

    /**
     * Goes into the resignation validation request as its employeeId. It is not sent in the final
     * ResignationRequest.
     */
    var resignationId = 0
    /**
     * Fires once per successful action, so an observer that comes back later does not see it
     * again.
     */
    val successEvent = SingleLiveData<Unit>()
    val isLoading = MutableLiveData(false)
    val titleResId = MutableLiveData(R.string.empty)
    /**
     * 0 means no error. Any other value is the string resource set by validateComment.
     */
    val commentErrorRes = MutableLiveData(0)
    /**
     * When true, bottomMoreBtnAction sends remarks' text. Otherwise it sends null remarks.
     */
    var isRemarkEnabled = MutableLiveData(false)
    val remarks = MutableLiveData("")
    var dayWiseAttendance: DayWiseAttendance? = null
    val isCommentMandatory = MutableLiveData(false)

    // The detail layout's binding reads these under its own names.
    val remarksVisible: LiveData<Boolean> get() = isRemarkEnabled
    /**
     * A non-zero value is the error message resource the remark field shows.
     */
    val remarksError: LiveData<Int> get() = commentErrorRes
    val remarksMandatory: LiveData<Boolean> get() = isCommentMandatory
    val items: LiveData<List<Any>> get() = itemList
    val emptyText: LiveData<Int> get() = titleResId
    /**
     * True while the loader state is false, so it is the inverse of the loader flag.
     */
    val dataLoaded: LiveData<Boolean> = loaderState.map { !it }
    /**
     * Emits only after itemList has a value. reset's empty list makes it true.
     */
    val listEmpty: LiveData<Boolean> = itemList.map { it.isEmpty() }

    // What the detail screen and its action sheet read: the approve or reject mode and the request
    // type's name (the sheet's employeeName), the ui state (lastModel, detailModel) and the
    // resignation's proposed last day, relaxation days and resignation date, kept in DetailVm's fields.
    val isOvertime = MutableLiveData(false)
    val isReject = MutableLiveData(false)
    val requestTypeName = MutableLiveData("")
    val employeeName: LiveData<String> get() = requestTypeName
    val lastModel get() = uiState
    val detailModel get() = uiState
    val proposedLwd get() = comments
    val lwdDays get() = filterText
    val dateText get() = searchQuery
    /**
     * Returns null instead of throwing when reading workFlowItem fails.
     */
    fun getWorkflowInfo() = runCatching { workFlowItem }.getOrNull()
    fun getActionRequest() = taskItem

    /**
     * Revalidates only once an error is showing, so typing does not raise errors before the first
     * explicit validation.
     */
    fun onCommentChanged() {
        if (commentErrorRes.value != 0) validateComment()
    }

    /**
     * Null lastWorkingDay and exitNote become empty strings before they reach actionApproved.
     */
    fun approveAction(
        request: ActionRequest, dateTime: DateTime?, lastWorkingDay: String?, exitNote: String?,
        status: Int?, reason: String?, remarks: String?, loanAmount: String?, noOfEMI: String?,
    ) = actionApproved(
        request, dateTime, lastWorkingDay.orEmpty(), exitNote.orEmpty(), status, reason, remarks,
        loanAmount, noOfEMI
    )

    /**
     * Starts the screen on [args]' task: its workflow, its heading and the loader and handler of its
     * request type.
     */
    fun init(args: InboxDetailFragmentDialogArgs) {
        // Must come first, because findWorkFlowInfo, the header and every loader below read
        // taskItem.
        taskItem = args.taskItem
        // Runs asynchronously, so the workflow info can arrive after the detail load has started
        // or finished.
        findWorkFlowInfo()
        val id = taskItem.inboxTaskId
        val type = taskItem.inboxRequestType
        // Types outside this list get the empty string resource. They also start no load in the
        // when below.
        defaultErrorResId = when (type) {
            InboxRequestType.LEAVE -> DomainR.string.leave
            InboxRequestType.LEAVE_CANCEL -> DomainR.string.leave_cancel_request
            InboxRequestType.SHORT_LEAVE -> DomainR.string.short_leave
            InboxRequestType.SHORT_LEAVE_CANCEL -> DomainR.string.cancel_request
            InboxRequestType.ATTENDANCE_REGULARIZATION -> DomainR.string.attendance_regularization
            InboxRequestType.ATTENDANCE_REGULARIZATION_CANCEL -> DomainR.string.ar_cancel_request
            InboxRequestType.ON_DUTY -> DomainR.string.on_duty
            InboxRequestType.ON_DUTY_CANCEL -> DomainR.string.on_duty_cancel_request
            InboxRequestType.RESTRICTED_HOLIDAY -> DomainR.string.restricted_holiday
            InboxRequestType.RH_CANCEL_HOLIDAY -> DomainR.string.restricted_holiday_cancel
            InboxRequestType.LOAN -> DomainR.string.loan_request
            InboxRequestType.RESIGNATION -> DomainR.string.resignation
            InboxRequestType.MARK_ATTENDANCE -> DomainR.string.mark_attendance
            InboxRequestType.VERIFY_OVERTIME -> DomainR.string.overtime
            InboxRequestType.VERIFY_COMPENSATORY -> DomainR.string.verify_comp_off
            InboxRequestType.COMPENSATORY_OFF -> DomainR.string.comp_off
            else -> R.string.empty
        }
        // Shows the employee and the type heading before any data arrives.
        setupHeader(taskItem.employeeInfo(), defaultErrorResId)
        // Send for approval asks for a remark only where the screen has a remark box: the overtime
        // verification has none. Set on every start, as this view model outlives the screen.
        isFooterVisible.value = type != InboxRequestType.VERIFY_OVERTIME
        // Each branch pairs a suspend loader with the handler that receives its data on success.
        // Verify-compensatory and compensatory-off share one loader and handler.
        when (type) {
            InboxRequestType.LEAVE -> execute({ inboxUseCase.leaveDetails(id) }, InboxDetailVmInitLeaveLoaded(this))
            InboxRequestType.LEAVE_CANCEL -> execute({ leaveCancelDetailsRequest(id) }, LeaveDetailsHandler(this))
            InboxRequestType.SHORT_LEAVE -> execute({ mineRiaDetailsRequest(id) }, MineRiaHandler(this))
            InboxRequestType.SHORT_LEAVE_CANCEL -> execute({ mineRiaCancelDetailsRequest(id) }, MineRiaCancelHandler(this))
            InboxRequestType.ATTENDANCE_REGULARIZATION -> execute({ attendanceRegularizationDetailsRequest(id) }, RegularizationDetailsHandler(this))
            InboxRequestType.ATTENDANCE_REGULARIZATION_CANCEL -> execute({ inboxUseCase.attendanceRegularizationCancelDetails(id) }, RegularizationHeaderHandler(this))
            InboxRequestType.ON_DUTY -> execute({ inboxUseCase.onDutyDetails(id) }, OnDutyDetailsHandler(this))
            InboxRequestType.ON_DUTY_CANCEL -> execute({ inboxUseCase.onDutyCancelDetails(id) }, OnDutyHeaderHandler(this))
            InboxRequestType.RESTRICTED_HOLIDAY -> execute({ loadRestrictedHolidayDetails(id) }, InboxDetailVmInitRestrictedHolidayLoaded(this))
            InboxRequestType.RH_CANCEL_HOLIDAY -> execute({ loadRestrictedHolidayDetailsFlagged(id) }, InboxDetailVmInitRestrictedHolidayCancelLoaded(this))
            InboxRequestType.LOAN -> execute({ inboxUseCase.loanDetails(taskItem.employeeId.toString(), id) }, InboxDetailVmInitLoanLoaded(this))
            InboxRequestType.RESIGNATION -> execute({ loadResignationDetails(id) }, InboxDetailVmInitResignationLoaded(this))
            InboxRequestType.MARK_ATTENDANCE -> execute({ loadAttendanceMarkDetails(id) }, AttendanceHandler(this))
            InboxRequestType.VERIFY_OVERTIME -> execute({ loadOverTimeVerification() }, InboxDetailVmInitOvertimeVerificationLoaded(this))
            InboxRequestType.VERIFY_COMPENSATORY, InboxRequestType.COMPENSATORY_OFF ->
                execute({ loadCompOffVerification() }, InboxDetailVmInitCompOffVerificationLoaded(this))
            else -> Unit
        }
    }

    /**
     * Approve is shown only when the workflow has a non-zero flowId. On failure neither the button
     * nor workFlowItem changes.
     */
    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (result.succeeded) {
                val data = result.data
                isApproveVisible.asMutable().value = data.flowId != 0
                workFlowItem = data
            }
        }
    }

    /**
     * Clears this class's screen state first, then DetailVm's through super.reset.
     */
    override fun reset() {
        itemList.asMutable().value = listOf()
        isLoading.asMutable().value = false
        messageText.value = ""
        isSubmitting.value = false
        selectedId = 0
        selectedName = ""
        isActionInProgress = false
        super.reset()
    }

    /**
     * Routes the action by the task's request type. Resignation goes through validation first, and
     * loan builds its own request from the amount, EMI count and selection. Every path ends in one
     * shared result handling block, unless a confirmation dialog takes over.
     */
    fun actionApproved(
        request: ActionRequest,
        dateTime: DateTime?,
        lastWorkingDay: String,
        exitNote: String,
        status: Int?,
        reason: String?,
        remarks: String?,
        loanAmount: String?,
        noOfEMI: String?,
    ) {
        viewModelScope.launch {
            showProgress()
            // Set only on the resignation confirmation path, so the shared result handling below
            // is skipped there.
            var confirmationShown = false
            val result: RequestResult<*>? = when (taskItem.inboxRequestType) {
                InboxRequestType.LEAVE -> inboxUseCase.leaveAction(request)
                InboxRequestType.LEAVE_CANCEL -> inboxUseCase.leaveCancelAction(request)

                InboxRequestType.SHORT_LEAVE -> inboxUseCase.mineRiaAction(request)
                InboxRequestType.SHORT_LEAVE_CANCEL -> inboxUseCase.mineRiaCancelAction(request)

                InboxRequestType.ATTENDANCE_REGULARIZATION ->
                    inboxUseCase.attendanceRegularizationAction(request)

                InboxRequestType.ATTENDANCE_REGULARIZATION_CANCEL ->
                    inboxUseCase.arCancelAction(request)

                InboxRequestType.ON_DUTY -> inboxUseCase.onDutyAction(request)
                InboxRequestType.ON_DUTY_CANCEL -> inboxUseCase.onDutyCancelAction(request)

                InboxRequestType.RESTRICTED_HOLIDAY ->
                    inboxUseCase.restrictedHolidayAction(request)

                InboxRequestType.RH_CANCEL_HOLIDAY -> inboxUseCase.rhAction(request)

                InboxRequestType.COMPENSATORY_OFF -> inboxUseCase.compOffDetailAction(request)

                InboxRequestType.RESIGNATION -> {
                    // Caller values win. Each null falls back to the matching default field.
                    val reason1 = reason ?: defaultReason
                    val rmks = remarks ?: defaultRemarks
                    // A null dateTime uses the current time, formatted with milliseconds and no
                    // zone suffix.
                    val date1 = DateTimeUtil.formatDate(
                        dateTime ?: DateTime(),
                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                    )
                    // The validation request carries lastWorkingDay as
                    // noticeRecoverRelaxationDays, exitNote as alumniStatus, the reason as
                    // approvedUploadedFileName and the remarks as approvedUploadedFilePath.
                    val status1 = status ?: defaultActionStatus
                    // actionStatus takes request.actionStatus while approvedReason takes the
                    // caller's status. The two are not interchangeable.
                    val request1 = ResignationValidationRequest(
                        employeeId = resignationId,
                        transactionId = request.transactionId,
                        proposedApprovedLastWorkingDate = date1,
                        actionStatus = request.actionStatus,
                        approverRemarks = request.approverRemarks,
                        approvedReason = status1,
                        noticeRecoverRelaxationDays = lastWorkingDay,
                        alumniStatus = exitNote,
                        approvedUploadedFileName = reason1,
                        approvedUploadedFilePath = rmks,
                    )

                    // The resignation is submitted only if this validation call succeeds.
                    val validation = inboxUseCase.resignationValidationAction(request1)

                    if (validation.succeeded) {
                        // Same fields as the validation request, minus employeeId. With a null
                        // dateTime, a new DateTime is formatted again, so this timestamp can be
                        // slightly later than the validation's.
                        val rs = ResignationRequest(
                            transactionId = request.transactionId,
                            proposedApprovedLastWorkingDate = DateTimeUtil.formatDate(
                                dateTime ?: DateTime(),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS"
                            ),
                            actionStatus = request.actionStatus,
                            approverRemarks = request.approverRemarks,
                            approvedReason = status ?: defaultActionStatus,
                            noticeRecoverRelaxationDays = lastWorkingDay,
                            alumniStatus = exitNote,
                            approvedUploadedFileName = reason1,
                            approvedUploadedFilePath = rmks,
                        )
                        // A data value of true means confirmation is needed. false or null submits
                        // straight away.
                        val data = validation.data
                        // The submission's result becomes this when's result and goes through the
                        // shared handling below.
                        if (data != true) {
                            showProgress()
                            inboxUseCase.resignationAction(rs)
                        } else {
                            // The validation asks for confirmation before the resignation is submitted
                            showDialog(
                                DialogConfig.Alert(
                                    messageStringRes = com.ellavia.domain.R.string.confirmation_alert_sub_title,
                                    titleStringRes = com.ellavia.domain.R.string.confirmation_alert_title,
                                    negativeStringRes = com.ellavia.domain.R.string.cancel,
                                    positiveStringRes = com.ellavia.domain.R.string.yes,
                                    positiveCallback = {
                                        viewModelScope.launch {
                                            // The dialog path handles its own reply: on success it
                                            // fires successEvent at once, without the two-second
                                            // wait of the shared path.
                                            showProgress()
                                            val response = inboxUseCase.resignationAction(rs)
                                            dismissDialog()
                                            if (response.succeeded) {
                                                successEvent.asMutable().value = Unit
                                            } else {
                                                postMessage(response.errorMsg)
                                            }
                                        }
                                    }

                                )
                            )
                            // The when yields null here, and the flag stops the shared handling
                            // from treating that null as a failure.
                            confirmationShown = true
                            null
                        }
                    } else {
                        // A failed validation becomes the result, so its error message is posted
                        // below.
                        validation
                    }
                }
                InboxRequestType.LOAN -> {
                    // The EMI count is parsed as a decimal and truncated: "3.0" gives 3, "2.7"
                    // gives 2, and null or non-numeric text gives 0. The timestamp is the current
                    // time with a literal Z appended.
                    val rq = LoanRequestAction(
                        loanAmount.orEmpty(),
                        noOfEMI?.toDoubleOrNull()?.toInt() ?: 0,
                        DateTimeUtil.formatDate(
                            DateTime(),
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        ),
                        selectedId,
                        selectedName,
                        request.approverRemarks,
                        transactionId = request.transactionId,
                        actionStatus = request.actionStatus
                    )
                    inboxUseCase.loanSubmitAction(rq)
                }

                InboxRequestType.MARK_ATTENDANCE -> {
                    inboxUseCase.markAttendanceAction(request)
                }
                else -> null
            }

            // A null result counts as a failure here. That covers unhandled request types, for
            // which postMessage receives a null errorMsg. A failed resignation validation is
            // reported with its own error, and the resignation confirmation path stops here.
            if (confirmationShown) return@launch
            // Failure, or a null result from an unmatched type: post the error, then dismiss the
            // progress dialog.
            if (result?.succeeded != true) {
                postMessage(result?.errorMsg)
                dismissDialog()
            } else {
                dismissDialog()
                // A successful reply with null data ends here with no message and no successEvent.
                val data = result?.data as ValidationResponse? ?: return@launch

                // The reply's message and validationType decide what is shown even on success,
                // since a reply can succeed at transport level with data.success false.
                postErrorMessage(data.message, data.validationType)
                if (data.success) {
                    // The success event fires two seconds after the message is posted.
                    delay(2000L)
                    successEvent.asMutable().value = Unit
                }
            }
        }
    }

    // the verification's send for approval (21), ignore (16) and regenerate (22)
    fun submitVerification(requestStatus: Int) = bottomMoreBtnAction(requestStatus)

    /**
     * Used for the verification types only. Overtime sends taskItem.requestId, and compensatory
     * verification sends the same id through request. Any other type yields null, which is
     * reported as a failure with a null message.
     */
    fun bottomMoreBtnAction(requestStatus: Int) {
        viewModelScope.launch {
            showProgress()
            val request = taskItem.requestId
            // Remarks go out only when the remark box is enabled. An enabled box with no text
            // sends "".
            val data =
                if (isRemarkEnabled.value == true)
                    remarks.value ?: "" else null

            val result: RequestResult<*>? = when (taskItem.inboxRequestType) {
                InboxRequestType.VERIFY_OVERTIME -> {
                    val request1 = VerifyDetailActionRequest(
                        taskItem.requestId,
                        requestStatus,
                        remarks = data
                    )
                    inboxUseCase.verifyOverTimeDetailAction(request1)
                }
                InboxRequestType.VERIFY_COMPENSATORY -> {
                    val request1 = VerifyCompOffActionRequest(request, requestStatus, remarks = data)
                    inboxUseCase.verifyCompOffDetailAction(request1)
                }
                else -> {
                    null
                }
            }

            // Same handling as actionApproved, except that null data on success just does nothing.
            if (result?.succeeded != true) {
                postMessage(result?.errorMsg)
                dismissDialog()
            } else {
                dismissDialog()
                (result?.data as ValidationResponse?)?.let {

                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        delay(2000L)
                        successEvent.asMutable().value = Unit
                    }
                }
            }
        }
    }

    /**
     * Shared load path for init: shows the loader, runs call, then sets the buttons and UI state
     * before success or failure handling. hideLoader runs after the handler has returned.
     */
    fun <T> execute(call: suspend () -> RequestResult<T>, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            showLoader()
            val result = call()
            // Reject is offered only when the load succeeded and the task has not missed its TAT.
            isRejectVisible.value = result.succeeded && !taskItem.isMissedTat
            // Cancel is always the inverse of reject: a failed load shows cancel.
            isCancelVisible.value = !isRejectVisible.value!!
            // The single button becomes archive_request on every load, whether it succeeded or
            // not.
            uiState = uiState.copy(
                singleButton = com.ellavia.domain.R.string.archive_request
            )
            postUiState()
            if (result.succeeded) {
                // The handler gets the data cast to the loader's type, so each loader must be
                // paired with a handler for that type.
                @Suppress("UNCHECKED_CAST")
                onSuccess(result.data as T)
            } else {
                setupHeader(
                    taskItem.employeeInfo(),
                    defaultErrorResId
                )
                // A "No Content" error or a null or empty error text is not shown. Any other
                // failure text is posted.
                result.errorMsg.takeIf { it != "No Content" }?.takeIf { !it.isNullOrEmpty() }?.let {
                    postMessage(it)
                }
            }
            hideLoader()
        }
    }

    /**
     * With the footer visible, an empty comment gives invalid_field. Otherwise isValidComment
     * decides between 0 (valid) and special_invalid_field. With the footer hidden, even an empty
     * comment goes to isValidComment.
     */
    fun validateComment() {
        val comment = remarks.value ?: ""
        commentErrorRes.value =
            when {
                isFooterVisible.value == true && comment.isEmpty() -> R.string.invalid_field
                comment.isValidComment() -> 0
                else -> R.string.special_invalid_field

            }
    }
}
