/*
 * Loads one 360-degree feedback request for an inbox task, turns it into a flat list of display
 * items, keeps that list validated, and sends the answers back to the use case. init fetches the
 * data, stores it in feedbackData, and builds items as one TopCurveItem, its questions and one
 * BottomCurveItem per section, plus an optional overall rating item at the end. A background loop
 * re-checks every question item and publishes canSubmit. recalculateAverages and submit both walk
 * the same items list, so submit depends on its order: a section's header, then its questions,
 * then its closing marker.
 */
package com.ellavia.feedback.inbox360

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.inbox.Feedback
import com.ellavia.domain.model.inbox.FeedbackQuestion
import com.ellavia.domain.model.inbox.FeedbackQuestionType
import com.ellavia.domain.model.inbox.InboxThreeSixtyFeedbackAction
import com.ellavia.domain.model.inbox.ObjectiveTypeAnswer
import com.ellavia.domain.model.inbox.QuestionAnswer
import com.ellavia.domain.model.inbox.QuestionOption
import com.ellavia.domain.model.inbox.Skills
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.performance.FeedbackThreeSixtyQues
import com.ellavia.domain.usecase.feedback.IFeedbackUseCase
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
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Header and loader handling, along with isRejectVisible, come from DetailVm; this class adds the
 * question list, validation and submission.
 */
class Inbox360FeedbackDetailVm(
    private val feedBackUseCase: IFeedbackUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * Set only after a successful load; until then submit falls back to 0 for every id it reads
     * from here.
     */
    private var feedbackData: FeedbackThreeSixtyQues? = null
    /**
     * Gates both the AverageRatingItem appended in init and the work in recalculateAverages and
     * submit.
     */
    private var allowOverallRating: Boolean = false

    val items = MutableLiveData<List<CommonFeedbackItems>>()
    /**
     * Fired once after a successful, non-failing submit response.
     */
    val submitEvent = SingleLiveData<Unit>()
    /**
     * Starts false and stays false until the validation loop's first pass, about 500 ms after
     * init.
     */
    val canSubmit = MutableLiveData(false)

    override fun init(item: TaskItem) {
        viewModelScope.launch {
            // Hidden while the request is in flight, and shown again at the end of the coroutine
            // whether or not loading succeeded.
            isRejectVisible.value = false
            val result =
                feedBackUseCase.get360FeedBackData(item.requestId, item.employeeId)
            if (result.succeeded) {
                val data = result.data
                if (data != null) {
                    feedbackData = data
                    setupHeader(data.employeeInfo, R.string.feedback_360)
                    allowOverallRating = data.isAllowToCalculateThreeSixtyOverallRating

                    // Order matters: submit and recalculateAverages rely on each section's
                    // questions sitting between its TopCurveItem and BottomCurveItem.
                    val list = ArrayList<CommonFeedbackItems>()
                    data.feedbacks.forEach { feedback ->
                        val sectionName = feedback.sectionName
                        val sectionId = feedback.sectionId
                        list.add(
                            CommonFeedbackItems.TopCurveItem(
                                value = sectionName,
                                sectionId = sectionId
                            )
                        )

                        // Any question type other than Option, Rating or MultipleOption is shown
                        // as a free-text subjective question.
                        feedback.feedbackQuestionList.forEach { question ->
                            when (question.getFeedbackQuestionType()) {
                                FeedbackQuestionType.Option -> {
                                    list.add(
                                        CommonFeedbackItems.FeedbackOptionQuestion(
                                            question,
                                            isEnabled = true
                                        )
                                    )
                                }

                                FeedbackQuestionType.Rating -> {
                                    list.add(
                                        CommonFeedbackItems.FeedbackRatingQuestion(
                                            feedbackQuestion = question,
                                            isEnabled = true,
                                            feedbackMaxRating = question.feedbackMaxRating
                                        )
                                    )
                                }

                                FeedbackQuestionType.MultipleOption -> {
                                    list.add(
                                        CommonFeedbackItems.FeedbackMultipleOptionQuestion(
                                            question,
                                            isEnabled = true
                                        )
                                    )
                                }

                                else -> {
                                    list.add(
                                        CommonFeedbackItems.FeedbackSubjectiveQuestion(
                                            question,
                                            isEnabled = true
                                        )
                                    )
                                }
                            }
                        }

                        // Marks the end of the section; submit uses it to close the questions
                        // gathered since the last TopCurveItem into one Feedback.
                        list.add(CommonFeedbackItems.BottomCurveItem)
                    }

                    // Added after every section so that, when the average is recalculated, all
                    // rating questions have already been summed.
                    if (allowOverallRating) {
                        list.add(
                            CommonFeedbackItems.AverageRatingItem(
                                0,
                                data.isAllowToEditThreeSixtyOverallRating,
                                0F,
                                outOfRating = data.threeSixtyRatingScale
                            )
                        )
                    }

                    items.asMutable().value = list
                    // Runs after items is set, because it reads items.value to find the rating
                    // questions and the average item.
                    recalculateAverages()
                }
            }
            isRejectVisible.value = true
        }

        // Re-validates the answers every 500 ms while the scope is active
        viewModelScope.launch {
            // Each init call starts its own loop, which ends only when viewModelScope is
            // cancelled.
            while (isActive) {
                delay(500)
                // One invalid item makes the whole list invalid.
                var isValid = true;
                (items.value ?: emptyList()).forEach { item ->
                    when (item) {
                        is CommonFeedbackItems.FeedbackSubjectiveQuestion -> {
                            if (!item.validateFeedback()) isValid = false
                        }

                        is CommonFeedbackItems.FeedbackRatingQuestion -> {
                            if (!item.validate()) isValid = false
                        }

                        is CommonFeedbackItems.FeedbackOptionQuestion -> {
                            if (!item.validate()) isValid = false
                        }

                        is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> {
                            if (!item.validate()) isValid = false
                        }

                        is CommonFeedbackItems.ButtonItem -> {
                            // A button gets only the result for the items before it in the list.
                            // For example, if an invalid question comes after the button, the
                            // button is updated with true while canSubmit ends up false.
                            item.updateSecondButtonStatus(isValid)
                        }

                        else -> {}
                    }
                }
                canSubmit.asMutable().value = isValid
            }
        }
    }

    /**
     * Sums the positive ratings in list order and passes the sum and count to the average item.
     * For example, ratings 4, unset and 2 give updateAverageRating(6, 2).
     */
    fun recalculateAverages() {
        // Returns at once when no AverageRatingItem was added, because there is nothing to update.
        if (allowOverallRating.not()) return
        val itemsList = items.value ?: emptyList()
        var sum = 0
        var len = 0
        itemsList.forEach { item ->
            when (item) {
                is CommonFeedbackItems.FeedbackRatingQuestion -> {
                    val rating = item.rating.value ?: 0
                    // Unanswered ratings (null or 0) are left out of both the sum and the count,
                    // so they do not lower the average.
                    if (rating > 0) {
                        sum += rating
                        len++
                    }
                }

                is CommonFeedbackItems.AverageRatingItem -> {
                    // With no rated questions the count is replaced by 1, so the call receives (0,
                    // 1) rather than a zero divisor.
                    item.updateAverageRating(sum, if (len == 0) 1 else len)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Rebuilds the sections from the current item state, sends them, then reports the result.
     * isDraft only changes the status code that is sent.
     */
    fun submit(isDraft: Boolean) {
        viewModelScope.launch {
            showLoader()
            // Null when overall rating is disabled, which makes both rating values below 0F.
            val averageRatingItem = if (allowOverallRating) {
                items.value?.find { it is CommonFeedbackItems.AverageRatingItem } as? CommonFeedbackItems.AverageRatingItem
            } else null

            val requestId = feedbackData?.threeSixtyRequestId ?: 0
            val id = feedbackData?.threeSixtyDetailId ?: 0
            // Draft submissions send 28; final submissions send 16.
            val statusForTheReviewCycle = if (isDraft) 28 else 16
            val reviewCycleId = feedbackData?.employeeInfo?.employeeId ?: 0
            val rating = averageRatingItem?.avgRating ?: 0F
            val overwriteRating = averageRatingItem?.overwriteAverageRating ?: 0F

            //  preparing the responses
            val feedbackList = ArrayList<Feedback>()
            // var because each TopCurveItem swaps in a new list; any questions that appear before
            // the first header are collected here too.
            var feedbackQuestionList = ArrayList<FeedbackQuestion>()

            var sectionId = 0
            var data = ""
            var skills: List<Skills> = emptyList()
            // The current section id, name and question list carry over between iterations until a
            // BottomCurveItem flushes them.
            for (item in items.value ?: emptyList<CommonFeedbackItems>()) {
                when (item) {
                    is CommonFeedbackItems.TopCurveItem -> {
                        sectionId = item.sectionId
                        data = item.value ?: ""
                        feedbackQuestionList = ArrayList()
                    }

                    is CommonFeedbackItems.FeedbackSubjectiveQuestion -> {
                        val answer = QuestionAnswer(
                            objectiveTypeAnswer = emptyList(),
                            rating = 0,
                            subjectiveAnswer = item.subjectiveAnswer.value ?: ""
                        )
                        val feedbackQuestion = (item.feedbackQuestion.copy(questionAnswer = answer))
                        feedbackQuestionList.add(feedbackQuestion)
                    }

                    is CommonFeedbackItems.FeedbackOptionQuestion -> {
                        val list = listOf(
                            ObjectiveTypeAnswer(
                                objectiveAnswer = item.selectedOption.value ?: ""
                            )
                        )
                        val answer = QuestionAnswer(
                            objectiveTypeAnswer = list,
                            rating = 0,
                            subjectiveAnswer = ""
                        )
                        feedbackQuestionList.add(item.feedbackQuestion.copy(questionAnswer = answer))
                    }

                    is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> {
                        val optionList = ArrayList<QuestionOption>()
                        val objectiveList = ArrayList<ObjectiveTypeAnswer>()
                        // selectedList is read by option index. An option beyond its size throws,
                        // the exception is caught, and the question is sent with only the options
                        // processed before that point.
                        try {
                            item.feedbackQuestion.questionOptionList.forEachIndexed { idx, options ->
                                optionList.add(
                                    options.copy(
                                        isSelected = item.selectedList[idx]
                                    )
                                )
                                if (item.selectedList[idx]) {
                                    objectiveList.add(
                                        ObjectiveTypeAnswer(
                                            objectiveAnswer = options.optionText
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }

                        val questionAnswer = QuestionAnswer(
                            objectiveTypeAnswer = objectiveList,
                            rating = 0,
                            subjectiveAnswer = ""
                        )

                        item.feedbackQuestion.copy(
                            questionAnswer = questionAnswer,
                            questionOptionList = optionList
                        ).let {
                            feedbackQuestionList.add(
                                it
                            )
                        }
                    }

                    is CommonFeedbackItems.FeedbackRatingQuestion -> {
                        val answer =
                            QuestionAnswer(
                                objectiveTypeAnswer = emptyList(),
                                rating = item.rating.value ?: 0,
                                subjectiveAnswer = ""
                            )
                        val feedbackQuestion = (item.feedbackQuestion.copy(questionAnswer = answer))
                        feedbackQuestionList.add(feedbackQuestion)
                    }

                    is CommonFeedbackItems.BottomCurveItem -> {
                        // A section with no collected questions produces no Feedback and leaves
                        // sectionId and data as they were.
                        if (feedbackQuestionList.isEmpty().not()) {
                            // A copy is needed because feedbackQuestionList is cleared just below;
                            // without it the Feedback would hold the same list and arrive empty.
                            val questionList = ArrayList<FeedbackQuestion>(feedbackQuestionList.size)
                            feedbackQuestionList.forEach {
                                questionList.add(it)
                            }
                            feedbackList.add(
                                Feedback(
                                    feedbackQuestionList = questionList,
                                    sectionId = sectionId,
                                    sectionName = data,
                                    skillsList = skills
                                )
                            )
                            //  clear the feedback question list
                            feedbackQuestionList.clear()
                            sectionId = 0
                            data = ""
                        }
                    }

                    else -> {
                        //  do nothing
                    }
                }
            }

            // skills is never reassigned, so every Feedback is sent with an empty skills list.
            val requestData = InboxThreeSixtyFeedbackAction(
                requestId,
                id,
                statusForTheReviewCycle,
                "",
                reviewCycleId,
                rating,
                overwriteRating,
                feedbackList
            )

            val result = feedBackUseCase.submitInboxThreeSixtyFeedback(requestData)
            if (result.succeeded.not()) {
                dismissDialog()
                postMessage(result.errorMsg)
            } else {
                dismissDialog()
                // On a successful call, the response's message is posted together with its
                // validationType before success is checked.
                result.data?.let { response ->
                    postErrorMessage(response.message, response.validationType)

                    if (response.success) {
                        // Waits 2 s before firing submitEvent, so the posted message can be seen
                        // first.
                        delay(2000)
                        submitEvent.asMutable().value = Unit
                    }
                }
            }
        }
    }
}
