/*
 * Drives a PIP initiative evaluation screen. `action` sends each `InitiativeApiCode` to a use-case
 * request run through `execute`, which records success in `requestState`, dismisses the dialog,
 * and then either hands the data to that action's handler or posts the error message.
 * `FeedbackDetails` loads the initiative detail into `initiativeDetailData`, `completionPercent`
 * and `dueDate`. `SubmitAPI` and `UpdateRating` later read that stored detail back, so it must be
 * loaded before either is sent. The date picker listeners write the chosen day into `dueDate` as
 * dd/MM/yyyy, and `formatDueDateForApi` converts it for requests.
 */
package com.ellavia.pipApproval.evaluation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.InitiativeCommentRequest
import com.ellavia.domain.model.more.CompleteInitiative
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogState
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import helpers.RequestStateHelpers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PipInitiativeEvaluationVm(
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
    taskUseCase: ITasksUseCase,
    private val inboxUseCase: IInboxUseCase,
    private val performanceUseCase: IPerformanceUseCase,
    private val moreUseCase: IMoreUseCase,
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
    /**
     * Read only when submitting with `selectedOption` equal to "Yes"; its `employeeId` becomes
     * `feedbackAssignedTo`, falling back to 0 when no employee is set.
     */
    var employee: Employee? = null
    /**
     * Holds the date as dd/MM/yyyy text, the format both the picker listener writes and
     * `formatDueDateForApi` expects.
     */
    @JvmField val dueDate: MutableLiveData<String?> = MutableLiveData<String?>("")
    @JvmField val completionPercent = MutableLiveData(0)
    // the confirmation sheet's binding reads the percentage under this name
    @JvmField val completionPercentage: LiveData<Int> = completionPercent
    /**
     * Because it sits between properties, this block runs after the fields above it are
     * initialised; it makes the inherited `isEditable` true.
     */
    init { isEditable.value = true }
    val isDateEmpty = MutableLiveData(true)
    val successEvent = SingleLiveData<Unit>()
    /**
     * Only the exact string "Yes" makes a submit send the employee's id as the feedback assignee;
     * any other value, including null, sends 0.
     */
    @JvmField val selectedOption: MutableLiveData<String?> = MutableLiveData<String?>("Yes")
    @JvmField val remarks = MutableLiveData("")
    @JvmField val isEditable2 = MutableLiveData(true)
    // whether the last request succeeded
    private val requestState = MutableLiveData<Boolean>()

    /**
     * Both ids start at -1 and are sent as strings by `FeedbackDetails`, so they must be set
     * before that action runs.
     */
    var toEmployeeId: Int = -1
    var initiativeRequestId: Int = -1

    /**
     * Converts the picker's dd/MM/yyyy text to the yyyy-MM-dd'T'HH:mm:ss pattern. A null `dueDate`
     * is passed in as empty text, and a null result from the converter is sent as an empty string.
     */
    fun formatDueDateForApi(): String {
        return DateTimeUtil.changeDateFormat(
            dueDate.value.orEmpty(),
            "dd/MM/yyyy",
            "yyyy-MM-dd'T'HH:mm:ss"
        ) ?: ""
    }


    /**
     * Runs [request], hands its data to [onSuccess] or shows the error message on failure.
     */
    private fun <T> execute(
        request: suspend () -> RequestResult<T>,
        onSuccess: (T) -> Unit,
    ) {
        // Both branches apply the result to `requestState` and dismiss the dialog before
        // splitting, so a dialog shown for the request is closed whether it succeeds or fails.
        viewModelScope.launch {
            val result = request()
            if (result.succeeded) {
                RequestStateHelpers.applyResult(result, requestState)
                dismissDialog()
                com.google.android.gms.internal.measurement.OutlinedSteps.handSuccessData(result, onSuccess)
            } else {
                RequestStateHelpers.applyResult(result, requestState)
                dismissDialog()
                result.errorMsg?.let { postErrorMessage(it) }
            }
        }
    }

    /**
     * Assigned from `initiativeDetailData` inside the `SubmitAPI` and `UpdateRating` requests. The
     * `!!` there throws if `FeedbackDetails` has not stored a detail yet.
     */
    private lateinit var initiativeDetail: InitiativeRequestDetail
    @JvmField val kpiLabel: MutableLiveData<String?> = MutableLiveData("")
    @JvmField val initiativeDetailData = MutableLiveData<InitiativeRequestDetail?>()
    val toolbarTitle = MutableLiveData(false)
    val feedbackEvent = SingleLiveData<Unit>()


    /**
     * The 100 ms delay makes `feedbackEvent` fire on a later dispatch rather than inside the
     * caller's current call.
     */
    fun openFeedback() {
        viewModelScope.launch {
            delay(100)
            feedbackEvent.asMutable().value = Unit
        }
    }


    /**
     * Builds a `DialogState` only to carry the picker flag and its two listeners into
     * `setDialogState`.
     */
    fun showDatePicker() = setDialogState(
        DialogState().apply {
            isShowDatePickerDialog = true
            onDateChangeListener = ShowDatePickerDateListener(this@PipInitiativeEvaluationVm)
            onDismissListener = ShowDatePickerDismissListener(this@PipInitiativeEvaluationVm)
        })

    /** What the initiative screen calls: [action] with the status. */
    fun performAction(action: InitiativeApiCode, status: Int) = action(action, status)

    /**
     * `status` defaults to 0 and is used only by `SubmitAPI`, as the `actionId`. Each branch's
     * request runs in a coroutine that `execute` launches; codes without a branch do nothing.
     */
    fun action(action: InitiativeApiCode, status: Int = 0) {
        viewModelScope.launch {
            when (action) {

                // Keeps the display name of the first label whose `systemName` is "KPI".
                InitiativeApiCode.LabelDetails -> {
                    execute(
                        request = { performanceUseCase.getLabels() },
                        onSuccess = { labels ->
                            kpiLabel.value = labels.filter { it.systemName == "KPI" }[0].displayName
                        })
                }

                // On success this branch also sets `loaderState` to false directly, in addition to
                // the dialog dismissal done in `execute`.
                InitiativeApiCode.FeedbackDetails -> {
                    execute(
                        request = {
                            inboxUseCase.getInitiativeRequestPIP(
                                initiativeRequestId.toString(),
                                toEmployeeId.toString()
                            )
                        },
                        onSuccess = {
                            initiativeDetailData.asMutable().value = it
                            completionPercent.value = it.initiativeCompletePercentage
                            dueDate.value = it.dueDateFormatted
                            loaderState.asMutable().value = false
                        }
                    )
                }

                // The assignee depends on `selectedOption`. For example, with "Yes" and an
                // employee whose id is 42, `feedbackAssignedTo` is 42; with "No", or with no
                // employee, it is 0. Remarks are sent as an empty string.
                InitiativeApiCode.SubmitAPI -> {
                    this@PipInitiativeEvaluationVm.showProgress()
                    execute(
                        request = {
                            initiativeDetail = this@PipInitiativeEvaluationVm.initiativeDetailData.value!!
                            val initId =
                                initiativeDetail.initiativeRequestId
                            val selectedEmployeeId =
                                initiativeDetail.initiativeToEmployeeId
                            val dueDateStr = formatDueDateForApi()
                            val appraisal =
                                if (selectedOption.value == "Yes") employee?.employeeId ?: 0 else 0

                            val feedback = ""

                            val initiative = CompleteInitiative(
                                feedbackAssignedTo = appraisal,
                                initiativeRequestId = initId,
                                employeeId = selectedEmployeeId,
                                actionId = status,
                                remarks = feedback,
                                dueDate = dueDateStr
                            )
                            moreUseCase.postCompleteInitiative(initiative)
                        },
                        onSuccess = {
                            postErrorMessage(it?.message.orEmpty(), it?.validationType)
                            if (it?.success == true) {
                                // The response message is posted first and `successEvent` follows
                                // 2000 ms later, so the message shows before the event fires.
                                viewModelScope.launch {
                                    delay(2000)
                                    successEvent.asMutable().value = Unit
                                }
                            }
                        }
                    )
                }


                // Sends the current `completionPercent` (0 if unset) and due date as an "ICP"
                // comment, with empty comment and file fields. On success only the response
                // message is posted.
                InitiativeApiCode.UpdateRating -> {
                    this@PipInitiativeEvaluationVm.showProgress()
                    execute(
                        request = {
                            initiativeDetail = this@PipInitiativeEvaluationVm.initiativeDetailData.value!!
                            val initativeId = initiativeDetail.initiativeRequestId
                            val toEmpoyeeId = initiativeDetail.initiativeToEmployeeId
                            val dueDateStr = formatDueDateForApi()
                            val updatedProgress = this@PipInitiativeEvaluationVm.completionPercent.value ?: 0
                            val initiative = InitiativeCommentRequest(
                                initiativeRequestId = initativeId,
                                employeeId = toEmpoyeeId,
                                initiativeCompletePercentage = updatedProgress,
                                dueDate = dueDateStr,
                                labelType = "ICP",
                                comments = "",
                                attachFileName = "",
                                uploadedFileName = ""
                            )
                            moreUseCase.postInitiativeComment(initiative)
                        },
                        onSuccess = {
                            postErrorMessage(it?.message.orEmpty(), it?.validationType)
                            if (it?.success == true) {
                                viewModelScope.launch {
                                    delay(2000)
                                }
                            }
                        }
                    )
                }
                else -> {}
            }
        }
    }


    /**
     * Shows the state's date picker through the dialog delegate.
     */
    private fun setDialogState(state: DialogState) {
        // A state without the date picker flag set is ignored.
        if (state.isShowDatePickerDialog) {
            showDialog(
                DialogConfig.DatePicker(
                    selectionCallback = state.onDateChangeListener,
                    negativeCallback = state.onDismissListener
                )
            )
        }
    }
}
