/*
 * Backs a detail screen for welcome-team and welcome-note inbox requests. It loads a request's
 * details, mirrors them into LiveData fields the screen binds to, re-validates those fields on a
 * timer, and sends the approve or reject action. init(TaskItem) has to run first, because it sets
 * taskItem, which execute, findWorkFlowInfo and action all read. isCancelVisible comes from
 * DetailVm and picks the mode: false for welcome-team, true for welcome-note; both the validation
 * loop and action branch on it. Employee search fills employees and employeeNames, and action maps
 * the chosen name back to an id by matching the same "name #code" text.
 */
package com.ellavia.inbox.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.BuddyTaskDataAction
import com.ellavia.domain.model.inbox.BuddyTaskDetail
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.ShortCutDataAction
import com.ellavia.domain.model.inbox.ShortcutDetails
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.WelcomeNoteRequestAction
import com.ellavia.domain.model.inbox.WelcomeTeamRequestAction
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.inbox.model.ShortcutData
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Adds the welcome-specific form state to DetailVm and passes it the task use case and the dialog
 * and loader delegates. Only inboxUseCase is kept here for the welcome calls.
 */
class WelcomeVm(
    private val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    companion object {
        /**
         * Marks an error field as having no error, and also serves as the fallback buddy id and
         * the taskId of a welcome-note action.
         */
        const val ZERO =0
    }

    @JvmField
    val welcomeMessage = MutableLiveData("")
    private var validationJob: Job? = null
    private var searchJob: Job? = null
    @JvmField
    val messageErrorRes = MutableLiveData(-1)
    val thingsToKnowErrorRes = MutableLiveData(ZERO)
    val thingsToAvoidErrorRes = MutableLiveData(ZERO)
    val commentsErrorRes = MutableLiveData(ZERO)

    @JvmField
    val employeeName = MutableLiveData("")
    @JvmField
    val thingsToKnow = MutableLiveData("")
    @JvmField
    val thingsToAvoid = MutableLiveData("")
    @JvmField
    val comments3 = MutableLiveData("")



    val finishEvent = SingleLiveData<Unit>()

    @JvmField
    val shortcuts = MutableLiveData<List<ShortcutData>>()
    @JvmField
    val buddyTasks = MutableLiveData<List<ShortcutData>>()
    @JvmField
    val employeeNames = MutableLiveData<List<String>>()
    @JvmField
    val selectedEmployee = MutableLiveData<String>()
     /**
      * Replaced only by a successful searchEmployee or by reset. action searches it to turn
      * selectedEmployee's text into an employee id.
      */
     var employees: List<Employee> = mutableListOf()
        private set
    val selectionTrigger = MediatorLiveData<Unit>().apply {
        // Any change of selectedEmployee fires the trigger; the text itself is ignored (what goals'
        // DispatchingObserver does for case 10, which can't be built with its other screens yet).
        addSource(selectedEmployee) { value = Unit }
    }
    /**
     * Written only by the validation loop in init, which posts a fresh value every 500 ms.
     */
    val canSubmit = MutableLiveData(false)
    val enableMessage = MutableLiveData(false)

    // Under the name the screen's binding reads: the welcome-note flag (the cancel action's) that
    // makes the note read-only and hides the buddy and submit views.
    @JvmField
    val isBuddyEnabled: MutableLiveData<Boolean> = isCancelVisible

    /**
     * Each pass first clears the error of any field that is empty or valid. It then stops at the
     * first failing rule, so at most one new error is posted per tick. An empty welcome message
     * makes the form invalid without showing an error.
     */
    init {
        // Re-validates the form every 500 ms while the scope is active.
        viewModelScope.launch {
            while (isActive) {
                delay(500)
                val comments = comments3.value.orEmpty()
                val knowText = thingsToKnow.value.orEmpty()
                val avoidText = thingsToAvoid.value.orEmpty()
                val message = welcomeMessage.value.orEmpty()
                if ((message.isEmpty() || message.isValidComment()) && messageErrorRes.value != ZERO) messageErrorRes.postValue(ZERO)
                if ((comments.isEmpty() || comments.isValidComment()) && commentsErrorRes.value != ZERO) commentsErrorRes.postValue(ZERO)
                if ((knowText.isEmpty() || knowText.isValidComment()) && thingsToKnowErrorRes.value != ZERO) thingsToKnowErrorRes.postValue(ZERO)
                if ((avoidText.isEmpty() || avoidText.isValidComment()) && thingsToAvoidErrorRes.value != ZERO) thingsToAvoidErrorRes.postValue(ZERO)
                val valid = when {
                    // A null value, before init has posted the mode, counts like welcome-note
                    // mode, and the form is treated as submittable.
                    isCancelVisible.value != false -> true
                    message.isEmpty() -> false
                    message.isEmpty() && messageErrorRes.value != 0 -> {
                        messageErrorRes.postValue(R.string.error_blank_field)
                        false
                    }
                    message.isNotEmpty() && !message.isValidComment() -> {
                        messageErrorRes.postValue(R.string.special_invalid_field)
                        false
                    }
                    comments.isNotEmpty() && !comments.isValidComment() -> {
                        commentsErrorRes.postValue(R.string.special_invalid_field)
                        false
                    }
                    knowText.isNotEmpty() && !knowText.isValidComment() -> {
                        thingsToKnowErrorRes.postValue(R.string.special_invalid_field)
                        false
                    }
                    avoidText.isNotEmpty() && !avoidText.isValidComment() -> {
                        thingsToAvoidErrorRes.postValue(R.string.special_invalid_field)
                        false
                    }
                    else -> true
                }
                canSubmit.postValue(valid)
            }
        }
    }

    /**
     * taskItem is set before any launch, because execute reads taskItem.isMissedTat once the fetch
     * returns. The header is built first from the task item and then rebuilt from the fetched
     * employeeInfo.
     */
    override fun init(inboxRequestResult: TaskItem) {
        taskItem = inboxRequestResult
        viewModelScope.launch {
            if (inboxRequestResult.inboxRequestType == InboxRequestType.WELCOME_TEAM) {
                setupHeader(
                    inboxRequestResult.employeeInfo(),
                    R.string.welcome_team
                )
                // Welcome-team mode leaves the message fields editable and sends action down its
                // welcome-team branch.
                isCancelVisible.postValue(false)
                execute(source = {
                    inboxUseCase.welcomeTeamDetails(
                        inboxRequestResult.requestId.toString(),
                        inboxRequestResult.employeeId.toString()
                    )
                }) {
                    setupHeader(
                        it.employeeInfo,
                        R.string.welcome_team
                    )
                    // The welcome-team screen relabels the two buttons: right becomes ignore and
                    // left becomes save.
                    uiState = uiState.copy(
                        rightBtn = com.ellavia.domain.R.string.ignore,
                      leftBtn =  com.ellavia.domain.R.string.save,
                    )
                    setShortcuts(it.shortcutDetails)
                    setBuddyTasks(it.buddyTaskDetails)
                }

            } else {
                // Welcome-note mode makes the form read-only, lets validation always pass, and
                // sends action down its welcome-note branch.
                isCancelVisible.postValue(true)
                setupHeader(
                    inboxRequestResult.employeeInfo(),
                    R.string.welcome_note
                )
                execute(source = {
                    inboxUseCase.welcomeNoteDetails(
                        inboxRequestResult.requestId.toString(),
                        inboxRequestResult.employeeId.toString()
                    )
                }) {

                    setupHeader(
                        it.employeeInfo,
                        R.string.welcome_note
                    )
                    employeeName.postValue(it.employeeInfo.getNameWithCode())
                    val msg = it.welcomeMessageViewDetailsModel
                    // When the response has no message model, the four text fields keep their
                    // current values.
                    if (msg != null) {
                        welcomeMessage.postValue(
                            msg.welcomeMessage
                        )
                        thingsToKnow.postValue(
                            msg.thingsYouShouldKnow
                        )
                        thingsToAvoid.postValue(
                            msg.thingsYouShouldAvoidAtWork
                        )
                        comments3.postValue(
                            msg.comments
                        )
                    }
                    setShortcuts(it.shortcutDetails)
                    setBuddyTasks(it.buddyTaskDetails)
                }
            }
            // execute starts its own coroutine and returns at once, so this dismissal runs without
            // waiting for the fetch. execute dismisses the dialog again when the fetch ends.
            dismissDialog()
        }
    }

    /**
     * dueDay is stored as text in shortcutPath. action turns it back with toInt, so a due day of 5
     * goes to "5" and returns as 5.
     */
    private fun setBuddyTasks(buddyTaskDetails: List<BuddyTaskDetail>) {
        buddyTasks.postValue(
            buddyTaskDetails.map {
                ShortcutData(
                    shortcutName = it.taskName,
                    shortcutPath = it.dueDay.toString(),
                    isSelected = true,
                    true
                )
            }
        )
    }

    /**
     * Every loaded shortcut starts selected. action sends only the entries still selected.
     */
    private fun setShortcuts(shortcutDetails: List<ShortcutDetails>) {
        shortcuts.postValue(
            shortcutDetails.map {
                ShortcutData(
                    shortcutName = it.shortcutName,
                    shortcutPath = it.shortcutPath,
                    isSelected = true,
                    true
                )
            }
        )
    }

    /**
     * Shows progress, waits for source, then shows reject only when the call succeeded and the
     * task has not missed its TAT. A successful result is passed to OutlinedSteps.handSuccessData
     * with onSuccess; a failure posts its error message. The dialog is dismissed on both paths.
     */
    private fun <T : Any> execute(
        source: suspend () -> RequestResult<T>,
        onSuccess: (T) -> Unit
    ) {
        viewModelScope.launch {
            showProgress()
            val source2 = source()
            isRejectVisible.postValue(source2.succeeded && !taskItem.isMissedTat)
            if (source2.succeeded) {
                OutlinedSteps.handSuccessData(source2, onSuccess)
            } else {
                postMessage(source2.errorMsg)
            }
            dismissDialog()
        }
    }

    /**
     * Approve is shown only when the returned flowId is non-zero. A failed request changes
     * nothing, so workFlowItem keeps its earlier value.
     */
    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            val request = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (request.succeeded) {
                val detail = request.data
                isApproveVisible.asMutable().postValue(detail.flowId != 0)
                workFlowItem = detail
            }
        }
    }

    /**
     * Clears this screen's own fields and lists before DetailVm's reset runs. Of the error fields,
     * only messageErrorRes is cleared here.
     */
    override fun reset() {
        welcomeMessage.postValue("")
        thingsToKnow.postValue("")
        thingsToAvoid.postValue("")
        comments3.postValue("")
        selectedEmployee.postValue("")
        messageErrorRes.postValue(ZERO)
        employees = listOf()
        shortcuts.postValue(listOf())
        buddyTasks.postValue(listOf())
        employeeNames.postValue(listOf())
        super.reset()
    }

    /**
     * With approve false, the welcome-team branch of action sends status 16 instead of 1.
     */
    fun submit(approve: Boolean) = action(approve)

    fun action(approve: Boolean = true) {
        viewModelScope.launch {
            showProgress()
            // A null mode goes down the welcome-team branch as well, since only true selects the
            // welcome note.
            val source = if (isCancelVisible.value!=true) {
                val a=welcomeMessage.value.orEmpty()
                val b=thingsToKnow.value.orEmpty()
                val c=thingsToAvoid.value.orEmpty()
                val d=comments3.value.orEmpty()
                val status = if (!approve) {
                    16
                } else {
                    1
                }

                inboxUseCase.welcomeTeamAction(
                    WelcomeTeamRequestAction(
                        welcomeMessage = a,
                        thingsYouShouldKnow = b,
                        thingsYouShouldAvoidAtWork = c,
                        isAdminAction = false,
                        comments = d,
                        0,
                        requestStatus = status,
                        employeeId = taskItem.employeeId,
                        requestId = taskItem.requestId,
                        assignbuddyId = employees.find {
                            "${it.employeeName} #${it.employeeCode}" == selectedEmployee.value
                        }?.employeeId ?: ZERO,
                        shortcutDetails = shortcuts.value.orEmpty().filter { it.isSelected }.map {
                            ShortCutDataAction(
                                shortcutName = it.shortcutName,
                                shortcutPath = it.shortcutPath,
                                isSelected = it.isSelected
                            )
                        },
                        buddyTaskDetails = buddyTasks.value.orEmpty().filter { it.isSelected }.map {
                            BuddyTaskDataAction(
                                taskName = it.shortcutName,
                                dueDay = it.shortcutPath.toInt(),
                                isSelected = it.isSelected
                            )
                        },
                    )
                )
            } else {
                // A welcome note sends only the comments, always with status 1, so the approve
                // flag has no effect in this mode.
                val comments = comments3.value.orEmpty()
                val empId = taskItem.employeeId
                val reqId = taskItem.requestId
                inboxUseCase.welcomeNoteAction(
                    WelcomeNoteRequestAction(
                        employeeId = empId,
                        requestId = reqId,
                        requestStatus = 1,
                        taskId = ZERO,
                        comments = comments,
                        isAdminAction = false
                    )
                )
            }

            // On failure, only the use case's error message is posted and the screen stays open.
            if (!source.succeeded)
            {
                dismissDialog()
                postMessage(source.errorMsg)
            } else
            {
                dismissDialog()
                // The returned message is posted whether or not it reports success. finishEvent
                // fires 2000 ms later, and only when success is true.
                source.data?.let {
                    postErrorMessage(it.message, it.validationType)
                    if (it.success ==true) {
                        delay(2000)
                        finishEvent.postValue(Unit)
                    }
                }
            }
        }
    }

    /**
     * With no argument, the search uses the text currently in selectedEmployee. The 300 ms delay
     * means a call replaced within that time never reaches the use case.
     */
    fun searchEmployee(string: String = selectedEmployee.value.orEmpty()) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Each call cancels the previous search, so only the latest one updates employees.
            delay(300)
            val result = taskUseCase.searchEmployees(string)
            // The isActive check drops a result whose job was cancelled by a newer search. A
            // successful result with null data clears both lists.
            if (result.succeeded && isActive) {
                employees = result.data ?: listOf()
                employeeNames.postValue(employees.map {
                    "${it.employeeName} #${it.employeeCode}"
                })
            }
        }
    }

}
