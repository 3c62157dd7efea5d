/*
 * Drives a detail screen for one-on-one requests, working through a queue of task items one at a
 * time. showTaskItem makes an item current, turns the loader on and asks performAction to load its
 * details; on success the four minute fields are filled and the action buttons show shortly after.
 * validateFields checks those four text fields, setting per-field error resource ids and whether
 * submit is allowed. Approving sends the fields with an action id, and on success, after a pause,
 * drops the current item from taskItems and either signals completion or clears the fields and
 * loads the next item. taskItems must be assigned before an approval succeeds, since that path
 * reads it.
 */
package com.ellavia.inbox.details.one_to_one

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.OneOnOneActionRequest
import com.ellavia.domain.model.inbox.OneToOne
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.text.BindingHelpers

class OneToOneVm(
    private val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
) : DetailVm(
    taskUseCase,
    dialogDelegate,
    loaderDelegate
) {
    /**
     * The queue of pending items; as a lateinit it throws if an approval succeeds before it is
     * assigned.
     */
    lateinit var taskItems: List<TaskItem>
    /**
     * Fires once the approved item was the last one left in taskItems.
     */
    val completionEvent = SingleLiveData<Unit>()
    @JvmField
    val oneToOneDetails = MutableLiveData<OneToOne>()
    @JvmField
    val progress = MutableLiveData<String>("")
    @JvmField
    val plan = MutableLiveData<String>("")
    @JvmField
    val problems = MutableLiveData<String>("")
    @JvmField
    val otherMinutes = MutableLiveData<String>("")
    /**
     * Each error field holds a string resource id, or 0 when the field has no error.
     */
    @JvmField
    val progressError = MutableLiveData<Int>(0)
    @JvmField
    val planError = MutableLiveData<Int>(0)
    @JvmField
    val problemsError = MutableLiveData<Int>(0)
    @JvmField
    val otherMinutesError = MutableLiveData<Int>(0)
    val refreshEvent = SingleLiveData<Unit>()
    /**
     * Starts true, so submit is allowed until validateFields first runs.
     */
    val submitEnabled = MutableLiveData<Boolean>(true)
    @JvmField
    val allFieldsEmpty = MutableLiveData<Boolean>(true)
    /**
     * Stays false until a details load succeeds, then turns true 100 ms later.
     */
    val buttonVisible = MutableLiveData<Boolean>(false)
    // The loader state, under the name the screen's binding reads.
    @JvmField
    val loading: MutableLiveData<Boolean> = loaderState.asMutable()

    companion object {
        // Fallback id when details are not loaded, and the unused action argument passed by
        // showTaskItem.
        private const val defaultCode = 0
    }

    /** Runs [useCase] in the view model scope and calls [success] on success, else shows the error. */
    private fun <T : Any> execute(
        useCase: suspend () -> RequestResult<T>, success: (T) -> Unit
    ) {
        // Launches its own coroutine, so performAction returns before the request ends. Only the
        // failure branch turns the loader off and posts the error text; on success, any loader
        // change is left to the success callback.
        viewModelScope.launch {
            val response = useCase()
            if (response.getSucceeded()) {
                BindingHelpers.postSucceeded(response, isRejectVisible)
                dismissDialog()
                OutlinedSteps.handSuccessData(response, success)
            } else {
                BindingHelpers.postSucceeded(response, isRejectVisible)
                dismissDialog()
                loaderState.asMutable().value = false
                postMessage(response.getErrorMsg())
            }
        }
    }

    /**
     * code picks the request; i is sent as actionId only in the approve branch and is ignored when
     * loading details.
     */
    fun performAction(code: OneToOneApiCode, i: Int) {
        viewModelScope.launch {
            when (code) {
                OneToOneApiCode.OneToOneDetails -> {
                    // The success callback requires employeeDetails to be non-null, then copies
                    // the saved minutes into the editable fields.
                    execute(useCase = {
                        inboxUseCase.getOneOnOneRequest(
                            taskItem.requestId.toString(), taskItem.employeeId.toString()
                        )
                    }, success = { oneToOne ->
                        setupHeader(oneToOne.employeeDetails!!, R.string.one_on_one)
                        isApproveVisible.asMutable().value = false
                        loaderState.asMutable().value = false
                        oneToOneDetails.asMutable().value = oneToOne
                        plan.value = oneToOne.requestPlan
                        progress.value = oneToOne.requestProgress
                        otherMinutes.value = oneToOne.otherMinutesOfMeeting
                        problems.value = oneToOne.requestProblems
                        isRejectVisible.value = true
                        viewModelScope.launch {
                            delay(100)
                            buttonVisible.value = true
                        }

                    })
                }
                OneToOneApiCode.OneToOneApprove -> {
                    // Shows progress before the approve request is sent.
                    showProgress()
                    execute(useCase = {
                        inboxUseCase.oneOnOneAction(
                            OneOnOneActionRequest(
                                oneOnOneRequestId = oneToOneDetails.value?.oneOnOneRequestId ?: defaultCode,
                                requestFromEmployeeId = oneToOneDetails.value?.employeeDetails?.employeeId
                                    ?: defaultCode,
                                actionId = i,
                                requestProgress = progress.value ?: "",
                                requestPlan = plan.value ?: "",
                                requestProblems = problems.value ?: "",
                                otherMinutesOfMeeting = otherMinutes.value ?: "",
                            ),
                        )
                    }, success = {
                        postErrorMessage(it.message, it.validationType)
                        if (it.success) {
                            // Runs 2000 ms after the result message is posted. Example: with
                            // taskItems [A, B] and A current, the list becomes [B], the fields are
                            // cleared and B is loaded; with [A] the list becomes empty and only
                            // completionEvent fires.
                            viewModelScope.launch {
                                delay(2000)
                                refreshEvent.asMutable().value = Unit
                                // List minus removes the first element equal to the current item,
                                // leaving the others in order.
                                taskItems = taskItems - taskItem
                                if (taskItems.isEmpty()) {
                                    completionEvent.asMutable().value = Unit
                                }
                                // first() cannot fail here because the list was just checked to be
                                // non-empty.
                                if (taskItems.isNotEmpty()) {
                                    plan.value = ""
                                    progress.value = ""
                                    otherMinutes.value = ""
                                    problems.value = ""
                                    taskItem = taskItems.first()
                                    showTaskItem(taskItem)
                                }
                            }
                        }
                    })

                }
                else -> {}
            }
        }
    }

    /**
     * Makes item current and starts loading its details; the header is first built from the item
     * itself, then rebuilt from the loaded details.
     */
    fun showTaskItem(item: TaskItem) {
        // The loader shows until the details call for this item ends, and reject stays hidden
        // until it succeeds.
        loaderState.asMutable().value = true
        isRejectVisible.value = false
        taskItem = item
        setupHeader(item.employeeInfo(), R.string.one_on_one)
        performAction(OneToOneApiCode.OneToOneDetails, defaultCode)
    }

    /**
     * An empty field passes its check, so errors only appear for non-empty text that fails
     * isValidName. Example: progress "x" invalid and the rest empty gives progressError set,
     * anyError true, allEmpty false, so submit is disabled.
     */
    fun validateFields() {
        val progr = progress.value ?: ""
        val pl = plan.value ?: ""
        val prob = problems.value ?: ""
        val oth = otherMinutes.value ?: ""

        val allEmpty = progr.isEmpty() && pl.isEmpty() && prob.isEmpty() && oth.isEmpty()
        allFieldsEmpty.value = allEmpty

        var anyError = false

        if (progr.isEmpty() || progr.isValidName()) {
            progressError.asMutable().value = 0
        } else {
            progressError.asMutable().value = com.ellavia.domain.R.string.code_validation_message
            anyError = true
        }
        if (pl.isEmpty() || pl.isValidName()) {
            planError.asMutable().value = 0
        } else {
            planError.asMutable().value = com.ellavia.domain.R.string.code_validation_message
            anyError = true
        }
        if (prob.isEmpty() || prob.isValidName()) {
            problemsError.asMutable().value = 0
        } else {
            problemsError.asMutable().value = com.ellavia.domain.R.string.code_validation_message
            anyError = true
        }
        if (oth.isEmpty() || oth.isValidName()) {
            otherMinutesError.asMutable().value = 0
        } else {
            otherMinutesError.asMutable().value = com.ellavia.domain.R.string.code_validation_message
            anyError = true
        }

        // Submit needs at least one non-empty field and no failing field; four empty fields
        // disable it without any error shown.
        submitEnabled.asMutable().value = !anyError && !allEmpty
    }

    // under the names the screen's observer calls: the fields' check and the task it handles
    fun validate() = validateFields()

    /**
     * Returns the item most recently made current by showTaskItem or an approval.
     */
    fun currentItem() = taskItem
}
