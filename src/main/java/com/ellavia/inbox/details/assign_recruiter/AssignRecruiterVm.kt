/*
 * Drives an inbox task screen where a recruiter assignment is loaded and then submitted, either as
 * a recruiter list or as a job status change with remarks. Every request goes through execute,
 * which launches on viewModelScope, updates the loader and closes the dialog, then hands the data
 * to a callback or posts the error text. The detail load fills the observable job fields and must
 * finish before RecruiterChangeStatus, which reads talvoVanDetail. A successful submit fires
 * successEvent two seconds later.
 */
package com.ellavia.inbox.details.assign_recruiter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.AssignPosition
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.AssignRecruiterItem
import com.ellavia.domain.model.inbox.ChangeJobStatusAction
import com.ellavia.domain.model.inbox.TalvoVanDetail
import com.ellavia.domain.model.inbox.TalvoVanRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import app.ui.text.BindingHelpers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssignRecruiterVm(
    private val inboxUseCase: IInboxUseCase,
    private val talvoVanUseCase: ITalvoVanUseCase,
    dialogDelegate: DialogViewModelDelegate,
    taskUseCase: ITasksUseCase,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    val successEvent = SingleLiveData<Unit>()
    val primaryItems = MutableLiveData<List<AssignRecruiterItem>>()
    val secondaryItems = MutableLiveData<List<AssignRecruiterItem>>()
    val requestEvent = SingleLiveData<Unit>()
    private val showDetails = MutableLiveData(true)
    val jobTitle = MutableLiveData("")
    val functionName = MutableLiveData("")
    val experienceYear = MutableLiveData("")
    val openingsCount = MutableLiveData("")
    val jobCode = MutableLiveData("")
    val requestOwnerName = MutableLiveData("")
    val comment = MutableLiveData("")
    /**
     * This is set only in the RecruiterDetails callback, so reading it before that response
     * arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var talvoVanDetail: TalvoVanDetail
    var remarks = ""
    var tasks: List<TaskItem>? = null
    var pendingCount = 0

    // the screen's, its observers' and its sheets' names: the header, the submit's readiness, the two
    // recruiter lists, the task to drop from the inbox, the picked recruiter's name and id
    fun setEmployeeDetails(info: EmployeeInfo, id: Int) = setupHeader(info, id)
    val buttonReady get() = submitEnabled
    val internalRecruiters get() = primaryItems
    val externalRecruiters get() = secondaryItems
    fun loadInbox() = taskItem
    val commentText get() = comment
    /**
     * This delegates through the property reference to pendingCount, so writing either one changes
     * the other.
     */
    var selectedEmployeeId by this::pendingCount

    /**
     * Each branch only launches a coroutine, so the call returns before any LiveData changes and
     * before any result is known.
     */
    fun action(action: AssignRecruiter) {
        when (action) {
            AssignRecruiter.RecruiterDetails -> {
                execute({
                    talvoVanUseCase.getTalvoVanDetail(
                        TalvoVanRequest(
                            requestId = taskItem.requestId,
                            requestBy = taskItem.employeeId,
                            transactionId = taskItem.transactionId
                        )
                    )
                }) {
                    talvoVanDetail = it
                    loaderState.asMutable().value = false
                    // The header is refreshed only when the response carries owner details, and
                    // otherwise the earlier header stays.
                    it.requestOwnerDetails?.let { detail ->
                        setupHeader(detail, R.string.assign_recruiter)
                    }
                    jobTitle.value = it.jobTitle
                    functionName.value = it.functionName
                    experienceYear.value = it.expYear
                    openingsCount.value = it.noOpening
                    jobCode.value = it.jobCode
                    jobCode.value = it.jobCode
                    // This becomes null when the response has no owner details.
                    requestOwnerName.value = it.requestOwnerDetails?.employeeName
                    // The button flags change 100 ms after the detail fields are set, in a
                    // separate coroutine, so submitEnabled stays false until then.
                    viewModelScope.launch {
                        delay(100)
                        isApproveVisible.asMutable().value = false
                        isCancelVisible.value = true
                        submitEnabled.asMutable().value = true
                    }
                }
            }
            AssignRecruiter.RecruiterApprove -> {
                // The loader is shown before the request starts, and execute later updates
                // loaderState from the result.
                showProgress()
                execute({
                    // Internal recruiters come first and external ones follow. A list that was
                    // never set counts as empty, so with neither list set an empty recruiter list
                    // is sent.
                    val list = mutableListOf<AssignRecruiterItem>().apply {
                        addAll(primaryItems.value ?: listOf())
                        addAll(secondaryItems.value ?: listOf())
                    }
                    inboxUseCase.assignPosition(
                        AssignPosition(
                            requestId = taskItem.requestId, recruiterList = list
                        )
                    )
                }) {
                    // This runs for every successful request result, so the message is posted even
                    // when success is false. Only a true success schedules successEvent.
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        viewModelScope.launch {
                            // successEvent fires 2000 ms after the response in its own coroutine,
                            // after this callback has already returned.
                            delay(2000)
                            successEvent.value = Unit
                        }
                    }
                }
            }
            AssignRecruiter.RecruiterChangeStatus -> {
                showProgress()
                execute({
                    val action = ChangeJobStatusAction(
                        taskId = taskItem.inboxTaskId,
                        recruiterId = talvoVanDetail.requestOwnerDetails?.employeeId.toString(),
                        requestId = taskItem.requestId.toString(),
                        remarks = remarks,
                        positionId = taskItem.requestId,
                    )
                    inboxUseCase.changeJobStatus(action)
                }) {
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        viewModelScope.launch {
                            delay(2000)
                            successEvent.value = Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Switching the action clears the comment and its error, re-enables input and hides the
     * confirm step, so nothing typed for the previous action carries over.
     */
    fun selectAction(action: String) {
        // reset
        selectedAction = action
        comment.value = ""
        commentError.value = ""
        enabled.value = true
        confirmVisible.value = false
    }

    val confirmVisible = MutableLiveData(false)
    private val isActionEnabled = MutableLiveData(true)
    val submitEnabled = MutableLiveData(false)
    // The add-recruiter sheet's field errors (none set: no error shows).
    val openingsError = MutableLiveData<String>()
    val recruiterError = MutableLiveData<String>()
    /**
     * This starts as "I" until selectAction replaces it with the caller's code.
     */
    var selectedAction = "I"
    val enabled = MutableLiveData(true)
    private val statusText = MutableLiveData("")
    private val detailText = MutableLiveData("")
    private val expandCount = MutableLiveData(0)
    private val boldTexts = MutableLiveData("")
    val commentError = MutableLiveData("")
    // the add-recruiter sheet's limit on the openings its recruiters share (the position's openings) and
    // the check message it shows over them
    val maxPercentage get() = openingsCount.value?.toIntOrNull() ?: 0
    val maxExternalPercentage get() = maxPercentage
    fun setValidation() = postDefaultValidationError(R.string.opening_validation)
    fun setExternalValidation() = setValidation()

    // Runs the request, clears the loader and dialog, then passes on the data or the error.
    private fun <T> execute(
        block: suspend () -> RequestResult<T>,
        onSuccess: (T) -> Unit
    ) {
        // The coroutine is tied to viewModelScope, so the request is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            val result = block()
            if (result.succeeded) {
                // Both branches update the loader from the result and close the dialog before
                // reacting, so the spinner clears on success and on failure alike.
                BindingHelpers.postSucceeded(result, loaderState.asMutable())
                dismissDialog()
                // onSuccess receives data only on this branch. On failure the callback is never
                // called and only the error text is posted.
                OutlinedSteps.handSuccessData(result, onSuccess)
            } else {
                BindingHelpers.postSucceeded(result, loaderState.asMutable())
                dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }

    companion object {
        const val MAX_RETRY_COUNT = 0
    }
}
