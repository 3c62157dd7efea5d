/*
 * Drives an inbox detail screen for goal-cycle and goal-review initiation tasks, one task at a
 * time. loadTaskDetails picks a title and a detail request from the task's type, then starts the
 * detail and employee-header fetches through action. action sends each request through execute and
 * feeds the results into LiveData the screen observes. After a successful submit it waits, posts
 * successEvent, and then either loads the next task in taskItems or posts allTasksDone when none
 * are left.
 */
package com.ellavia.inbox.details.soltaLor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellavia.android.R
import com.ellavia.domain.model.goals.InitiationTaskGoalDetails
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.InitiateGaolCycleRequest
import com.ellavia.domain.model.inbox.InitiateGaolReviewRequest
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
import com.google.android.gms.internal.measurement.OutlinedSteps
import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InitiativeGoalCycleVm @Inject constructor(
    private val inboxUseCase: IInboxUseCase,
    private val talvoVanUseCase: ITalvoVanUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate

) : DetailVm(taskUseCase,dialogDelegate,loaderDelegate) {
    /**
     * The title resource used for the header; it is replaced in loadTaskDetails before either
     * header call, so the EmployeeDetailsApi result uses the current task's title.
     */
    private var titleResId = R.string.empty
    val allTasksDone = SingleLiveData<Unit>()
    val goalDetails = MutableLiveData<InitiationTaskGoalDetails>()
    val successEvent = SingleLiveData<Unit>()
    /**
     * The queue of tasks the screen steps through; after each successful submit the task at its
     * head is loaded next.
     */
    lateinit var taskItems: List<TaskItem>
    val loadingVisible = MutableLiveData(true)
    val messageText2 = MutableLiveData("")
    val validationTypeText = MutableLiveData("")
    /**
     * Starts hidden, and is set to true only 100 ms after a detail fetch succeeds.
     */
    val buttonVisible = MutableLiveData(false)
    // The screen's footer: its label and text, and whether the card holding them shows in place
    // of the list.
    @JvmField
    val footerLabel = MutableLiveData("")
    @JvmField
    val footerText = MutableLiveData("")
    @JvmField
    val emptyState = MutableLiveData(false)
    // the screen's and its observer's names: the submit, the footer's label and text, and the ui
    // state's publication
    fun performAction(code: GoalCycleApiCode, id: Int) = action(code, id)
    /**
     * Both getters return the footer LiveData objects themselves, so a value set under either name
     * is seen under the other.
     */
    val titleText get() = footerLabel
    val descriptionText get() = footerText
    fun publishUiState() = postUiState()

    /**
     * Launches a coroutine, and execute launches another for the request, so this returns before
     * any result arrives. The detail and header branches ignore id; the two submit branches send
     * it as the action status, so an id of 2 becomes "2".
     */
    fun action(action: GoalCycleApiCode, id: Int){
        viewModelScope.launch {
            when (action) {

                GoalCycleApiCode.EmployeeDetailsApi -> execute({ talvoVanUseCase.getEmployeeHeader(taskItem.employeeId) }, {
                    setupHeader(header = it, id = titleResId)
                })
                GoalCycleApiCode.GoalCycleDetails -> {
                    execute({ inboxUseCase.initiateReviewGoalDetail(taskItem.requestId.toString()) }, {
                        loaderState.asMutable().postValue(false)
                        goalDetails.asMutable().postValue(it)

                        // onSuccess is not a suspend function, so the delay needs its own
                        // coroutine.
                        viewModelScope.launch {
                            delay(100)
                            buttonVisible.postValue(true)
                        }
                    })
                }
                GoalCycleApiCode.GoalInitiateDetails -> {
                    execute({ inboxUseCase.initiateGoalActionDetail(taskItem.requestId.toString()) }, {
                        loaderState.asMutable().postValue(false)
                        goalDetails.asMutable().postValue(it)
                        viewModelScope.launch {
                            delay(100)
                            buttonVisible.postValue(true)
                        }
                    })
                }
                GoalCycleApiCode.GoalCycleAction -> {
                    showProgress()
                    execute({
                        inboxUseCase.initiateGoalAction(
                            actionRequest = InitiateGaolCycleRequest(
                                goalInitiatedId = goalDetails.asMutable().value?.goalInitiatedId
                                    ?: 0,
                                actionStatus = "${id}"
                            )
                        )
                    }, {
                        // Runs before the success check, so the returned message is posted on both
                        // outcomes.
                        postErrorMessage(it.message, it.validationType)
                        if (it.success) {
                            viewModelScope.launch {
                                // The 2000 ms wait comes before successEvent and before the next
                                // task loads.
                                delay(2000)
                                successEvent.asMutable().postValue(Unit)
                                // Needs taskItems to be set. It removes the finished task.
                                taskItems = taskItems - taskItem

                                if(taskItems.isEmpty()){
                                    allTasksDone.asMutable().postValue(Unit)
                                }

                                if (taskItems.isNotEmpty()) {
                                    taskItem=taskItems[DEFAULT_INDEX]
                                    loadTaskDetails(taskItem)
                                }
                            }
                        }
                    })
                }
                GoalCycleApiCode.GoalReviewCycleAction -> {
                    showProgress()
                    execute({
                        inboxUseCase.initiateReviewGoalAction(
                            actionRequest = InitiateGaolReviewRequest(
                                goalReviewInitiatedId = goalDetails.asMutable().value?.reviewInitiatedId
                                    ?: 0,
                                actionStatus = "${id}"
                            )
                        )
                    }, {
                        postErrorMessage(it.message, it.validationType)
                        if (it.success) {
                            viewModelScope.launch {
                                delay(2000)
                                successEvent.asMutable().postValue(Unit)
                                // Same queue step as the cycle submit.
                                taskItems = taskItems - taskItem

                                if(taskItems.isEmpty()){
                                    allTasksDone.asMutable().postValue(Unit)
                                }

                                if (taskItems.isNotEmpty()) {
                                    taskItem=taskItems[DEFAULT_INDEX]
                                    loadTaskDetails(taskItem)
                                }
                            }
                        }
                    })
                }
            }
        }
    }
    /**
     * Both outcomes pass the result to BindingHelpers.postSucceeded with isRejectVisible and then
     * dismiss the dialog. On success, the result and onSuccess go to
     * OutlinedSteps.handSuccessData.
     */
    private fun <T : Any> execute(block: suspend () -> RequestResult<T>, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            val result = block()
            if (result.succeeded) {
                BindingHelpers.postSucceeded(result, isRejectVisible)
                dismissDialog()
                OutlinedSteps.handSuccessData(result, onSuccess)
            } else {
                BindingHelpers.postSucceeded(result, isRejectVisible)
                dismissDialog()
                // Only the failure path turns the loader off here; the detail branches turn it off
                // in their callbacks.
                loaderState.asMutable().postValue(false)
                postMessage(result.errorMsg)
            }
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
    fun loadTaskDetails(taskItem: TaskItem) {
        loaderState.asMutable().postValue(true)
        this.taskItem = taskItem

        // INITIATIVE_GOAL_CYCLE gets the initiate_goal title and GoalCycleDetails; any other type
        // gets initiate_review and GoalInitiateDetails.
        val code = if(taskItem.inboxRequestType==InboxRequestType.INITIATIVE_GOAL_CYCLE){
            titleResId = com.ellavia.domain.R.string.initiate_goal
            GoalCycleApiCode.GoalCycleDetails
        }else{
            titleResId = R.string.initiate_review
            GoalCycleApiCode.GoalInitiateDetails
        }
        // The id passed here is 1, which the detail and header branches do not read.
        action(code, DEFAULT_INDEX + 1)
        // Sets the header from the task's own employee info at once; setupHeader is called again
        // with the fetched header when EmployeeDetailsApi returns.
        setupHeader(info = taskItem.employeeInfo(), id = titleResId)

        action(GoalCycleApiCode.EmployeeDetailsApi, DEFAULT_INDEX + 1)
    }


}

/** The loader's state, under the name the goal-cycle screen observes (a member would clash with uiState's getter). */
fun InitiativeGoalCycleVm.getUiState() = loaderState
