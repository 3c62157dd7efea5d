/*
 * Drives the detail screen for confirmation and exit-interview inbox tasks. A fetcher and handler
 * pair, run through execute, loads the details, and populateItems flattens them into one ordered
 * row list in feedbackItems. That list is then read three ways: a polling loop writes its validity
 * into canSubmit, validateData gates confirm, and buildFeedbackList turns it back into answer
 * sections for the post. buildFeedbackList finds sections only through TopCurveItem and
 * BottomCurveItem rows, so any change to the row order in populateItems must keep each question
 * group between a top and a bottom curve.
 */
package com.ellavia.inbox.details.confirmation

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.inbox.ConfirmationAction
import com.ellavia.domain.model.inbox.ConfirmationDetail
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.Feedback
import com.ellavia.domain.model.inbox.FeedbackQuestion
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.ObjectiveTypeAnswer
import com.ellavia.domain.model.inbox.QuestionAnswer
import com.ellavia.domain.model.inbox.QuestionOption
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class ConfirmationVm(
    val inboxUseCase: IInboxUseCase,
    dialogDelegate: DialogViewModelDelegate,
    taskUseCase: ITasksUseCase,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * Set by ConfirmationDetailHandler from the loaded detail. reset clears only hideTermination
     * and hideExtension, so isBasedOnDays and extensionDays keep their old values until the next
     * confirmation load.
     */
    var isBasedOnDays: Boolean = false
    var hideTermination: Boolean = false
    var hideExtension: Boolean = false
    var extensionDays: Int = 0
    /**
     * Read through .value by validateData and buildFeedbackList. populateItems fills it with
     * postValue, so a read made straight after posting can still see the previous list.
     */
    @JvmField val feedbackItems = MutableLiveData<List<CommonFeedbackItems>>()
    val commentDialogEvent = SingleLiveData<Unit>()
    val confirmedEvent = SingleLiveData<Unit>()
    /**
     * Written by showCommentDialog and read by confirm to pick the action code sent for a
     * confirmation.
     */
    var actionType = ActionType.Confirm
    /**
     * Starts false and first changes about 500 ms after creation, when the polling loop in init
     * emits for the first time.
     */
    val canSubmit = MutableStateFlow(false)

    init {
        // re-checks the feedback answers every half second to keep the submit state current
        viewModelScope.launch {
            // The loop stops only when viewModelScope is cancelled, which makes isActive false.
            while (isActive) {
                delay(500)
                canSubmit.asMutable().emit(validateData())
            }
        }
    }

    override fun onRefreshed() {
        viewModelScope.launch {
            // Looks up the workflow for the task's inbox type. When it succeeds, it stores the
            // result in workFlowItem and shows approve only for a non-zero flowId.
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId) as RequestResult.Success<WorkFlowDetail>
            if (result.succeeded) {
                result.data.let {
                    isApproveVisible.asMutable().postValue(it.flowId != 0)
                    workFlowItem = it
                }
            }
        }
    }

    /**
     * Clears the rows, so validateData sees an empty list and returns true until new rows arrive.
     */
    override fun reset() {
        feedbackItems.asMutable().postValue(emptyList())
        hideTermination = false
        hideExtension = false
        super.reset()
    }

    /**
     * days is read with toInt for every confirmation action, so it must hold a whole number such
     * as "30". An invalid feedback list ends the call before any request or progress starts.
     */
    fun confirm(comment: String, extensionDate: DateTime?, days: String) {
        if (!validateData()) return
        viewModelScope.launch {
            showProgress()
            // Only CONFIRMATION and EXIT_INTERVIEW tasks send a request. Every other type yields
            // null, and none of the result handling below runs.
            val resp = when (taskItem.inboxRequestType) {
                InboxRequestType.CONFIRMATION -> {
                    val res = ConfirmationAction(
                        when (actionType) {
                            // The action chosen in showCommentDialog becomes a one-letter code:
                            // Confirm gives "C", Extend gives "E", Terminate gives "T".
                            ActionType.Confirm -> "C"
                            ActionType.Extend -> "E"
                            ActionType.Terminate -> "T"
                        },
                        days.toInt(),
                        extensionDate?.let { formatDate(it, "yyyy-MM-dd'T'HH:mm:ss") } ?: "",
                        1,
                        taskItem.employeeId,
                        7,
                        comment,
                        taskItem.transactionId,
                        feedbackAnswer = buildFeedbackList(this@ConfirmationVm)
                    )
                    inboxUseCase.postConfirmation(res)
                }
                InboxRequestType.EXIT_INTERVIEW -> {
                    // An exit interview sends only the built answers and the task's requestId. All
                    // other fields keep their defaults.
                    val res = ConfirmationAction(
                        feedbackAnswer = buildFeedbackList(this@ConfirmationVm),
                        requestId = taskItem.requestId
                    )
                    inboxUseCase.postExitInterview(res)
                }
                else -> null
            }

            // If the request fails, only its errorMsg is posted. If it succeeds, the server's
            // message and validationType are posted. Only when the payload reports success does
            // confirmedEvent follow, two seconds later.
            resp?.let {
                dismissDialog()
                if (!it.succeeded) {
                    postMessage(it.errorMsg)
                } else {
                    val data = it.data
                    if (data != null) {
                        postErrorMessage(data.message, data.validationType)
                        if (data.success) {
                            delay(2000)
                            confirmedEvent.asMutable().postValue(Unit)
                        }
                    }
                }
            }
        }
    }

    /**
     * The action is stored before the delay, so a confirm made after the dialog opens reads this
     * choice. The dialog event fires about one second later.
     */
    fun showCommentDialog(actionType: ActionType) {
        this.actionType = actionType
        viewModelScope.launch {
            delay(1000)
            commentDialogEvent.asMutable().postValue(Unit)
        }
    }

    /**
     * all returns true for an empty list, and a list that was never loaded gives null, which also
     * passes the != false check. So either case counts as valid. A subjective question must pass
     * both validate and validateFeedback. Rows that are not questions, such as curves, info rows
     * and titles, always count as valid.
     */
    fun validateData(): Boolean {
        return feedbackItems.value?.all {
            when (it) {
                is CommonFeedbackItems.FeedbackSubjectiveQuestion -> {
                    val valid = it.validate() && it.validateFeedback()
                    if (!valid) {
                        Log.d("TestLogs", "validateData: formattedQuestion1 " + it.formattedQuestion)
                    }
                    valid
                }
                is CommonFeedbackItems.FeedbackRatingQuestion -> {
                    val valid = it.validate()
                    if (!valid) {
                        Log.d("TestLogs", "validateData: formattedQuestion2 " + it.formattedQuestion)
                    }
                    valid
                }
                is CommonFeedbackItems.FeedbackOptionQuestion -> {
                    val valid = it.validate()
                    if (!valid) {
                        Log.d("TestLogs", "validateData: formattedQuestion3 " + it.formattedQuestion)
                    }
                    valid
                }
                is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> {
                    val valid = it.validate()
                    if (!valid) {
                        Log.d("TestLogs", "validateData: formattedQuestion4 " + it.formattedQuestion)
                    }
                    valid
                }
                else -> true
            }
        } != false
    }

    companion object {
        /**
         * Builds the screen as a details block framed by a top and a bottom curve, then one framed
         * block per feedback section. For a confirmation the block holds a single
         * confirmation-date row. Otherwise the resign, notice and last-working rows are added
         * while the if-expression runs, and the reason row it returns is added afterwards. That
         * gives the order resign, notice period, last working day, reason.
         */
        fun populateItems(vm: ConfirmationVm, detail: ConfirmationDetail) {
            val items = ArrayList<CommonFeedbackItems>()
            items.add(CommonFeedbackItems.TopCurveItem(R.string.details, true))
            val infoItems = if (vm.taskItem.inboxRequestType == InboxRequestType.CONFIRMATION) {
                CommonFeedbackItems.InfoItem(
                    com.ellavia.domain.R.string.confirmation_date,
                    desc = detail.confirmationDate
                )
            } else {
                items.add(
                    CommonFeedbackItems.InfoItem(com.ellavia.domain.R.string.resign_on, desc = detail.resignedOn)
                )
                items.add(
                    CommonFeedbackItems.InfoItem(com.ellavia.domain.R.string.notice_period, desc = detail.noticePeriod)
                )
                items.add(
                    CommonFeedbackItems.InfoItem(com.ellavia.domain.R.string.last_working, desc = detail.lastWorkingDay)
                )
                CommonFeedbackItems.InfoItem(R.string.reason, desc = detail.reasonName)
            }
            items.add(infoItems)
            items.add(CommonFeedbackItems.BottomCurveItem)
            // The title row is added only for confirmations. When there are no feedback sections
            // it uses the empty string resource.
            if (vm.taskItem.inboxRequestType == InboxRequestType.CONFIRMATION) {
                items.add(
                    CommonFeedbackItems.GreenTitleItem(
                        if (detail.feedback.isNotEmpty()) {
                            com.ellavia.domain.R.string.provide_feedback
                        } else {
                            R.string.empty
                        }
                    )
                )
            }
            detail.feedback.forEach { feedback ->
                items.add(CommonFeedbackItems.TopCurveItem(null, true, feedback.sectionName, feedback.sectionId))
                feedback.feedbackQuestionList.forEach {
                    // "OM" maps to a multiple-option row, "OS" to a single-option row and "RT" to
                    // a rating row. Any other code, including an unknown one, becomes a subjective
                    // row.
                    val item = when (it.feedbackQuestionTypeCode) {
                        "OM" -> CommonFeedbackItems.FeedbackMultipleOptionQuestion(it)
                        "OS" -> CommonFeedbackItems.FeedbackOptionQuestion(it)
                        "RT" -> CommonFeedbackItems.FeedbackRatingQuestion(it)
                        else -> CommonFeedbackItems.FeedbackSubjectiveQuestion(it)
                    }
                    items.add(item)
                }
                items.add(CommonFeedbackItems.BottomCurveItem)
            }
            vm.feedbackItems.asMutable().postValue(items)
        }

        /**
         * Walks the rows in order. A TopCurveItem opens a section, each question row adds a copy
         * of its question with the answer filled in, and a BottomCurveItem emits a Feedback if the
         * section collected any questions. Example: rows Top(details), Info, Bottom, Title,
         * Top(section 5), Q1, Q2, Bottom give one Feedback for section 5 with two questions. The
         * details block yields nothing because it holds no questions. Null rows give an empty
         * list.
         */
        fun buildFeedbackList(vm: ConfirmationVm): ArrayList<Feedback> {
            val feedbackQuestionList = ArrayList<FeedbackQuestion>()
            val feedbackList = ArrayList<Feedback>()
            var sectionId = 0
            var sectionTitle = ""
            vm.feedbackItems.value?.forEach {
                when (it) {
                    is CommonFeedbackItems.TopCurveItem -> {
                        sectionId = it.sectionId
                        sectionTitle = it.value ?: ""
                        feedbackQuestionList.clear()
                    }
                    is CommonFeedbackItems.FeedbackSubjectiveQuestion -> {
                        // Every answer uses the same QuestionAnswer shape. Here the option list is
                        // empty, the rating slot is 0 and the typed text comes last, with a null
                        // text sent as "".
                        val answer = QuestionAnswer(emptyList(), 0, it.subjectiveAnswer.value ?: "")
                        feedbackQuestionList.add(
                            it.feedbackQuestion.copy(questionAnswer = answer)
                        )
                    }
                    is CommonFeedbackItems.FeedbackRatingQuestion -> {
                        // A null rating is sent as 0.
                        val answer = QuestionAnswer(emptyList(), it.rating.value ?: 0, "")
                        feedbackQuestionList.add(
                            it.feedbackQuestion.copy(questionAnswer = answer)
                        )
                    }
                    is CommonFeedbackItems.FeedbackOptionQuestion -> {
                        // The chosen option is sent as a single ObjectiveTypeAnswer with its text.
                        // A null choice is sent as "".
                        val list = listOf(
                            ObjectiveTypeAnswer(
                                0,
                                it.selectedOption.value ?: ""
                            )
                        )
                        val answer = QuestionAnswer(list, 0, "")
                        feedbackQuestionList.add(
                            it.feedbackQuestion.copy(questionAnswer = answer)
                        )
                    }
                    is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> {
                        val list = ArrayList<QuestionOption>()
                        val selectedList = ArrayList<ObjectiveTypeAnswer>()
                        try {
                            // Pairs each option with the row's selectedList entry at the same
                            // index. Every option is copied with its selected flag set, and only
                            // the texts of selected options go into the answer.
                            it.feedbackQuestion.questionOptionList.forEachIndexed { index, option ->
                                val isSelected = it.selectedList[index]
                                list.add(option.copy(isSelected = isSelected))
                                if (isSelected) {
                                    selectedList.add(ObjectiveTypeAnswer(0, option.optionText))
                                }
                            }
                        } catch (e: Exception) {}
                        val answer = QuestionAnswer(selectedList, 0, "")
                        feedbackQuestionList.add(
                            it.feedbackQuestion.copy(questionAnswer = answer, questionOptionList = list)
                        )
                    }
                    is CommonFeedbackItems.BottomCurveItem -> {
                        // The collected questions are copied into a new list because
                        // feedbackQuestionList is cleared and reused when the next section's
                        // TopCurveItem arrives.
                        if (feedbackQuestionList.isNotEmpty()) {
                            feedbackList.add(
                                Feedback(
                                    ArrayList(feedbackQuestionList),
                                    sectionId,
                                    sectionTitle,
                                    emptyList()
                                )
                            )
                            // a finished section starts the next one from scratch
                            sectionId = 0
                            sectionTitle = ""
                        }
                    }
                    else -> {}
                }
            }
            return feedbackList
        }
    }

    // under the names the screen reads: the load and its handler chosen by the task's type, the more
    // sheet from its button, the workflow, the task
    fun execute(init: suspend () -> Any?, onLoaded: (Any?) -> Unit) {
        // The value from init is cast to RequestResult. runRequest passes onLoaded only a non-null
        // payload from a successful result.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { runRequest({ init() as RequestResult<Any> }) { onLoaded(it) } }
    }

    /**
     * Confirmation details are keyed by transactionId and exit-interview details by requestId.
     * Each fetch has a matching handler that casts the payload to ConfirmationDetail.
     */
    suspend fun initConfirmation(task: TaskItem) = ConfirmationDetailFetcher(this, task).fetch()

    fun onConfirmationLoaded(detail: Any?) = ConfirmationDetailHandler(this)(detail as ConfirmationDetail)

    suspend fun exitInit(task: TaskItem) = ExitInterviewDetailFetcher(this, task).fetch()

    fun onExitInitLoaded(detail: Any?) = ExitInterviewDetailHandler(this)(detail as ConfirmationDetail)

    /**
     * Opens the more-options sheet in the child fragment manager of the fragment that hosts view.
     */
    fun showMoreOptions(view: android.view.View) = ConfirmationMoreSheetDialog()
        .show(androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(view).childFragmentManager, null)

    /**
     * runCatching turns any exception thrown while reading workFlowItem into null.
     */
    fun getWorkFlowDetail() = runCatching { workFlowItem }.getOrNull()

    fun getTask() = taskItem
}
