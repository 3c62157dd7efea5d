/*
 * View model for a detail screen where an initiative feedback request is shown, rated and
 * answered. loadTaskItem stores the current task item, turns the loader on and starts two requests
 * through action: one for the feedback details and one for the labels that supply the KPI display
 * name. Each branch of action runs its request through execute, which hands the data to the
 * branch's callback on success and on failure turns the loader off and posts the error. After a
 * successful feedback action, the current item is removed from taskItems and the item at index
 * zero is loaded, or noTasksLeft fires once the list is empty.
 */
package com.ellavia.inbox.details.initiateFeedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.InitiativeFeedbackRequestAction
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.text.BindingHelpers

class InitiativeFeedbackVm constructor(
    private val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    private val performanceUseCase: IPerformanceUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    companion object {
        /**
         * Index into taskItems of the item loaded after a submission, so the head of the remaining
         * list is always taken next.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * Must be assigned before a feedback action succeeds, since the success path reads it. The
     * list shrinks by one item for each submitted feedback.
     */
    lateinit var taskItems: List<TaskItem>
    val noTasksLeft = SingleLiveData<Unit>()
    val requestDetail = MutableLiveData<InitiativeRequestDetail>()
    /**
     * Sent as the remarks of the feedback action. It is filled from the loaded details and reset
     * to empty before the next item loads.
     */
    val remarks = MutableLiveData("")
    val kpiName = MutableLiveData("")
    val comments4 = MutableLiveData("")
    /**
     * Sent as the rating of the feedback action, with 0 used when it holds null.
     */
    val rating = MutableLiveData(0)
    /**
     * Read by the screen's binding: false (until the details are in) shows the veil, true the
     * details' scroll view.
     */
    val isEmpty = MutableLiveData(false)
    val feedbackSubmitted = SingleLiveData<Unit>()
    val isEnabled = MutableLiveData(true)
    val buttonShown = MutableLiveData(false)

    /**
     * Returns at once: the branch runs in a coroutine and execute launches a further one. Only
     * FeedbackAction reads actionId, so the 2 that loadTaskItem passes has no effect.
     */
    fun action(action: FeedbackApiCode, actionId: Int) {
        viewModelScope.launch {
            when (action) {
                FeedbackApiCode.LabelDetails -> {
                    execute({
                        performanceUseCase.getLabels()
                    }) {
                        // If no label has the system name KPI, kpiName keeps its previous value,
                        // which starts empty.
                        it.firstOrNull { label -> label.systemName == "KPI" }?.let { label ->
                            kpiName.postValue(label.displayName)
                        }
                    }
                }

                FeedbackApiCode.FeedbackDetails -> {
                    execute({
                        inboxUseCase.getInitiativeFeedback(
                            taskItem.requestId.toString(),
                            taskItem.employeeId.toString()
                        )
                    }) {
                        // This hides the loader that loadTaskItem turned on; a failed load hides
                        // it in execute.
                        loaderState.asMutable().postValue(false)
                        // Replaces the header that loadTaskItem built from the task item with one
                        // built from the loaded employee details.
                        setupHeader(it.employeeDetails, R.string.initiative_feedback)
                        requestDetail.asMutable().postValue(it)
                        isEmpty.postValue(true)

                        // When feedbackRemarksDetails is null, remarks become empty and the rating
                        // 0, so the form starts blank.
                        remarks.postValue(it.feedbackRemarksDetails?.feedbackRemarks ?: "")
                        rating.postValue(it.feedbackRemarksDetails?.feedbackRating ?: 0)
                        viewModelScope.launch {
                            delay(100)
                            buttonShown.postValue(true)
                        }
                    }
                }

                FeedbackApiCode.FeedbackAction -> {
                    // Progress is shown before the request; execute dismisses the dialog on either
                    // outcome.
                    showProgress()
                    execute({
                        inboxUseCase.feedbackAction(
                            InitiativeFeedbackRequestAction(
                                initiativeRequestId = taskItem.requestId,
                                employeeId = taskItem.employeeId,
                                feedbackActionId = actionId,
                                rating = rating.value ?: 0,
                                remarks = remarks.asMutable().value ?: "",
                            )
                        )
                    }) {
                        // Runs for every response that execute treats as succeeded, whether or not
                        // it reports success, so a refusal message also reaches the user.
                        postErrorMessage(it.message, it.validationType)

                        if (it.success) {
                            viewModelScope.launch {
                                // Waits two seconds after a successful submission before
                                // signalling it and moving on.
                                delay(2000)
                                // Setting the value directly works here because viewModelScope
                                // runs on the main dispatcher.
                                feedbackSubmitted.asMutable().value = Unit
                                // With items [A, B], submitting A leaves [B], so remarks are
                                // cleared and B loads. With [A], the list becomes empty,
                                // noTasksLeft posts and nothing loads.
                                if (taskItems.isNotEmpty()) {
                                    taskItems.asMutable().remove(taskItem)
                                }
                                if (taskItems.isEmpty()) {
                                    noTasksLeft.asMutable().postValue(Unit)
                                }
                                if (taskItems.isNotEmpty()) {
                                    remarks.postValue("")
                                    comments4.postValue("")
                                    taskItem = taskItems[DEFAULT_CODE]
                                    loadTaskItem(taskItem)
                                }
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    fun loadTaskItem(taskItem: TaskItem) {
        // The loader stays on until the details request succeeds or any request fails.
        loaderState.asMutable().postValue(true)
        isEmpty.postValue(false)
        this.taskItem = taskItem
        setupHeader(taskItem.employeeInfo(), R.string.initiative_feedback)
        // Both requests run concurrently, so the labels may arrive before or after the details.
        action(FeedbackApiCode.FeedbackDetails, 2)
        action(FeedbackApiCode.LabelDetails, 2)
    }

    /**
     * Both outcomes call postSucceeded and dismiss the dialog. Only the failure path turns the
     * loader off and posts the error message.
     */
    private fun <T : Any> execute(
        body: suspend () -> RequestResult<T>,
        onSuccess: (data: T) -> Unit,
    ) {
        viewModelScope.launch {
            val result = body()
            if (result.succeeded) {
                BindingHelpers.postSucceeded(result, isRejectVisible)
                dismissDialog()
                OutlinedSteps.handSuccessData(result, onSuccess)
            } else {
                BindingHelpers.postSucceeded(result, isRejectVisible)
                dismissDialog()
                loaderState.asMutable().postValue(false)
                postMessage(result.errorMsg)
            }
        }
    }
}
