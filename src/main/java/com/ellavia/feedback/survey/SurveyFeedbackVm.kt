/*
 * Drives a survey feedback screen. It loads the survey for a task, flattens each section into a
 * top curve marker, one item per question and a bottom curve marker, and publishes that list in
 * feedbackItems. While the view model lives, a polling loop re-checks the items and the comment to
 * update isFormValid. confirm walks the same list back into sections, builds a payload and submits
 * it, so init must have filled feedbackItems before confirm can send any answers.
 */
package com.ellavia.feedback.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.feedback.SurveyFeedbackPayload
import com.ellavia.domain.model.inbox.Feedback
import com.ellavia.domain.model.inbox.FeedbackQuestion
import com.ellavia.domain.model.inbox.ObjectiveTypeAnswer
import com.ellavia.domain.model.inbox.QuestionAnswer
import com.ellavia.domain.model.inbox.QuestionOption
import com.ellavia.domain.model.inbox.Skills
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.feedback.IFeedbackUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SurveyFeedbackVm(
    val feedBackUseCase: IFeedbackUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    val feedbackItems = MutableLiveData<List<CommonFeedbackItems>>()
    val submitSuccess = SingleLiveData<Unit>()
    /**
     * Stays false until the first poll runs, 500 ms after creation.
     */
    val isFormValid = MutableLiveData(false)
    /**
     * The free-text comment is checked together with the items for form validity and is sent as
     * the payload's comments.
     */
    val comment = MutableLiveData("")
    val confidentialityMessage = MutableLiveData("")
    val selectedIndex = MutableLiveData(-1)

    init {
        // Re-evaluates the form validity every 500 ms while the scope is active
        viewModelScope.launch {
            // The loop ends only when viewModelScope is cancelled, so the polling lasts as long as
            // the view model.
            while (isActive) {
                delay(500)
                // Before any items load, validateAllItems sees an empty list and returns true, so
                // at that point validity rests on the comment alone.
                isFormValid.value = validateAllItems() && comment.value.isValidComment()
            }
        }
    }

    override fun init(taskItem: TaskItem) {
        viewModelScope.launch {
            // Reject is hidden while loading and shown again at the end whether the load succeeded
            // or not.
            isRejectVisible.value = false
            val result = feedBackUseCase.getSurveyQuestions(taskItem.requestId)
            // On failure, or when data is null, feedbackItems keeps its previous value and no
            // error is posted here.
            if (result.succeeded) {
                result.data?.let { feedback ->
                    confidentialityMessage.value = feedback.confidentialityMessage
                    setupHeader(feedback.employeeInfo, R.string.survey_feedback)
                    // For example, two sections with 3 and 2 questions give 1+3+1 and 1+2+1 items,
                    // so the list holds 9 entries in section order.
                    feedbackItems.asMutable().value = feedback.feedbackAnswer.flatMap { curve ->
                        mutableListOf<CommonFeedbackItems>().apply {
                            add(
                                CommonFeedbackItems.TopCurveItem(
                                    value = curve.sectionName,
                                    sectionId = curve.sectionId
                                )
                            )
                            curve.feedbackQuestionList.forEach { question ->
                                add(
                                    when (question.feedbackQuestionTypeCode) {
                                        "OS" -> {
                                            CommonFeedbackItems.FeedbackOptionQuestion(question)
                                        }
                                        "OM" -> {
                                            CommonFeedbackItems.FeedbackMultipleOptionQuestion(question)
                                        }
                                        "RT" -> {
                                            CommonFeedbackItems.FeedbackRatingQuestion(question)
                                        }
                                        else -> {
                                            // Any type code other than OS, OM or RT, unknown ones
                                            // included, falls back to a subjective question.
                                            CommonFeedbackItems.FeedbackSubjectiveQuestion(question)
                                        }
                                    }
                                )
                            }
                            add(
                                CommonFeedbackItems.BottomCurveItem
                            )
                        }
                    }
                }
            }
            isRejectVisible.value = true
        }
    }

    fun confirm(isAccepted: Boolean) {
        viewModelScope.launch {
            showProgress()
            // Reads the comment once at submit time; a null value is sent as an empty string.
            val comment = this@SurveyFeedbackVm.comment.value.orEmpty()
            val taskItem = this@SurveyFeedbackVm.taskItem
            val requestId = taskItem.requestId
            // Accepted sends actionId 28, and anything else sends 16.
            val statusCode = if (isAccepted) 28 else 16

            val questionList = arrayListOf<FeedbackQuestion>()
            val feedbackList = arrayListOf<Feedback>()
            // These hold the section that is open between a top marker and the bottom marker that
            // closes it.
            var currentSectionId = 0
            var currentSectionName = ""

            // Groups the answered questions into sections delimited by top and bottom curve items
            feedbackItems.value.orEmpty().forEach { item ->
                when (item) {
                    is CommonFeedbackItems.TopCurveItem -> {
                        currentSectionId = item.sectionId
                        currentSectionName = item.value.orEmpty()
                        // Clearing here keeps questions from the previous section out of this one;
                        // sections already added are unaffected because they got a copy through
                        // toList.
                        questionList.clear()
                    }
                    is CommonFeedbackItems.FeedbackSubjectiveQuestion -> {
                        val answer = item.subjectiveAnswer.value.orEmpty()
                        // Subjective answers go in the text slot, with rating 0 and no objective
                        // answers.
                        val questionAnswer = QuestionAnswer(listOf(), 0, answer)
                        questionList.add(
                            item.feedbackQuestion.copy(
                                questionAnswer = questionAnswer
                            )
                        )
                    }
                    is CommonFeedbackItems.FeedbackRatingQuestion -> {
                        // An unset rating is sent as 0.
                        val rating = item.rating.value ?: 0
                        val questionAnswer = QuestionAnswer(listOf(), rating, "")
                        questionList.add(
                            item.feedbackQuestion.copy(
                                questionAnswer = questionAnswer
                            )
                        )
                    }
                    is CommonFeedbackItems.FeedbackOptionQuestion -> {
                        // The chosen option becomes a single objective answer, or an empty string
                        // if nothing was chosen.
                        val questionAnswer = QuestionAnswer(
                            listOf(ObjectiveTypeAnswer(objectiveAnswer = item.selectedOption.value.orEmpty())),
                            0,
                            ""
                        )
                        questionList.add(
                            item.feedbackQuestion.copy(
                                questionAnswer = questionAnswer
                            )
                        )
                    }
                    is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> {
                        val questionOptions = arrayListOf<QuestionOption>()
                        val answers = arrayListOf<ObjectiveTypeAnswer>()
                        item.feedbackQuestion.questionOptionList.forEachIndexed { index, questionOption ->
                            val selected = item.selectedList[index]
                            // Each option is copied with its selection flag, so the submitted
                            // option list carries the full selection state, not just the chosen
                            // texts.
                            questionOptions.add(questionOption.copy(isSelected = selected))
                            if (selected) {
                                answers.add(ObjectiveTypeAnswer(objectiveAnswer = questionOption.optionText))
                            }
                        }
                        val questionAnswer = QuestionAnswer(
                            answers,
                            0,
                            ""
                        )
                        questionList.add(
                            item.feedbackQuestion.copy(
                                questionAnswer = questionAnswer,
                                questionOptionList = questionOptions
                            )
                        )
                    }
                    is CommonFeedbackItems.BottomCurveItem -> {
                        // A section with no questions is dropped from the payload; its id and name
                        // are then overwritten by the next top marker.
                        if(questionList.isNotEmpty()) {
                            feedbackList.add(
                                Feedback(
                                    questionList.toList(),
                                    currentSectionId,
                                    currentSectionName,
                                    emptyList<Skills>()
                                )
                            )
                            currentSectionId = 0
                            currentSectionName = ""
                        }
                    }
                    else -> {}
                }
            }

            val payload = SurveyFeedbackPayload(
                comments = comment,
                requestId = requestId,
                feedbackAnswer = feedbackList,
                actionId = statusCode
            )

            val result = feedBackUseCase.submitSurveyFeedback(payload)

            // Both outcomes close the progress dialog opened by showProgress before showing any
            // message.
            if (result.succeeded) {
                dismissDialog()
                result.data?.let {
                    // The response's message and validationType are posted whenever a body is
                    // present, even when success is true.
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        // The 2 s pause happens before submitSuccess fires, and because it is a
                        // SingleLiveData it delivers once per successful submit.
                        delay(2000)
                        submitSuccess.asMutable().value = Unit
                    }
                }
            } else {
                dismissDialog()
                // A failed call shows its error message and does not fire submitSuccess.
                postMessage(result.errorMsg)
            }
        }
    }

    /**
     * Gives true for an empty or unloaded list. Curve markers and any other item types count as
     * valid, and subjective questions must pass both of their checks.
     */
    fun validateAllItems(): Boolean {
        return feedbackItems.value.orEmpty().all {
            when(it) {
                is CommonFeedbackItems.FeedbackSubjectiveQuestion -> it.validate() && it.validateFeedback()
                is CommonFeedbackItems.FeedbackRatingQuestion -> it.validate()
                is CommonFeedbackItems.FeedbackOptionQuestion -> it.validate()
                is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> it.validate()
                else -> true
            }
        }
    }
}
