/*
 * Builds the answers from the form and submits them. It walks `feedbackItems` in order and turns
 * each question item into a copy of its `FeedbackQuestion` that carries the answer. It groups
 * those copies into `Feedback` sections, each opened by a `TopCurveItem` and closed by a
 * `BottomCurveItem`, and sends them with the remark, the ids and an optional file. On a successful
 * call it posts the returned message, and if the response reports success it fires `submitEvent`
 * two seconds later. On a failed call it shows the error text.
 */
package com.ellavia.referral.referral

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.feedback.ReferFeedbackPayloadAction
import com.ellavia.domain.model.inbox.Feedback
import com.ellavia.domain.model.inbox.FeedbackQuestion
import com.ellavia.domain.model.inbox.ObjectiveTypeAnswer
import com.ellavia.domain.model.inbox.QuestionAnswer
import com.ellavia.domain.model.inbox.QuestionOption
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun ReferralFeedbackVm.confirm() {
    viewModelScope.launch {
        // Progress is shown first and dismissed on both the success and failure paths below.
        showProgress()
        val remarkVal = remark.value ?: ""
        val positionIdd = positionId
        val employeeIdd = employeeId
        val feedbackQuestion = mutableListOf<FeedbackQuestion>()
        val feedback = mutableListOf<Feedback>()
        var inputValue: String
        var ratingValue: Int
        var optionText: String
        var sectionsTitle = ""
        var sectionId = 0
        // Order matters here: questions build up until a `BottomCurveItem` closes the section they
        // belong to.
        feedbackItems.value?.forEach { commonFeedbackItem ->
            when (commonFeedbackItem) {
                is CommonFeedbackItems.FeedbackSubjectiveQuestion -> {
                    // Subjective answers go in the third `QuestionAnswer` argument, with an empty
                    // list and 0 rating. A null answer is sent as "".
                    inputValue = commonFeedbackItem.subjectiveAnswer.value ?: ""
                    feedbackQuestion.add(
                        commonFeedbackItem.feedbackQuestion.copy(
                            questionAnswer = QuestionAnswer(emptyList(), 0, inputValue)
                        )
                    )
                }

                is CommonFeedbackItems.FeedbackRatingQuestion -> {
                    // A missing rating is sent as 0, with empty list and text.
                    ratingValue = commonFeedbackItem.rating.value ?: 0
                    feedbackQuestion.add(
                        commonFeedbackItem.feedbackQuestion.copy(
                            questionAnswer = QuestionAnswer(emptyList(), ratingValue, "")
                        )
                    )
                }

                is CommonFeedbackItems.FeedbackOptionQuestion -> {
                    // Always sends a one-element list, even when nothing is selected: no selection
                    // gives `[ObjectiveTypeAnswer("")]`.
                    optionText = commonFeedbackItem.selectedOption.value ?: ""
                    feedbackQuestion.add(
                        commonFeedbackItem.feedbackQuestion.copy(
                            questionAnswer = QuestionAnswer(
                                listOf(ObjectiveTypeAnswer(objectiveAnswer = optionText)),
                                0,
                                ""
                            ),
                        )
                    )
                }

                is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> {
                    val newList = mutableListOf<QuestionOption>()
                    val objectiveTypeAnswer = mutableListOf<ObjectiveTypeAnswer>()

                    // `selectedList` is indexed in step with `questionOptionList`. For example,
                    // options A, B, C with flags true, false, true send the answers A and C, and
                    // copy all three options with their `isSelected` flags set.
                    commonFeedbackItem.feedbackQuestion.questionOptionList.forEachIndexed { optionIndex, option ->
                        newList.add(
                            option.copy(isSelected = commonFeedbackItem.selectedList[optionIndex])
                        )
                        if (commonFeedbackItem.selectedList[optionIndex])
                            objectiveTypeAnswer.add(ObjectiveTypeAnswer(objectiveAnswer = option.optionText))
                    }
                    feedbackQuestion.add(
                        commonFeedbackItem.feedbackQuestion.copy(
                            questionAnswer = QuestionAnswer(objectiveTypeAnswer, 0, ""),
                            questionOptionList = newList
                        )
                    )
                }

                is CommonFeedbackItems.TopCurveItem -> {
                    sectionId = commonFeedbackItem.sectionId
                    sectionsTitle = commonFeedbackItem.value ?: ""
                    // Starting a section discards any questions that no `BottomCurveItem` closed.
                    feedbackQuestion.clear()
                }

                is CommonFeedbackItems.BottomCurveItem -> {
                    // Empty sections, and the leading `BottomCurveItem` that `loadFeedback` adds,
                    // produce no `Feedback`.
                    if (feedbackQuestion.isNotEmpty()) {
                        feedback.add(
                            Feedback(
                                feedbackQuestion.toMutableList(),
                                sectionId,
                                sectionsTitle,
                                emptyList()
                            )
                        )
                        // A closed section resets the current section data
                        sectionsTitle = ""
                        sectionId = 0
                    }
                }

                else -> {
                }
            }
        }
        // The file is sent only while `attachedFileName` is non-empty; otherwise null is passed
        // even if `attachedFile` is set.
        val result = feedbackUseCase.submitReferFeedback(
            ReferFeedbackPayloadAction(
                feedbackId = feedbackId,
                feedbackAnswer = feedback,
                positionId = positionIdd,
                remarks = remarkVal,
                employeeId = employeeIdd
            ),
            if (attachedFileName.value.orEmpty().isNotEmpty()) attachedFile else null
        )
        if (result.succeeded) {
            dismissDialog()
            result.data?.let {
                // The returned message is posted whether or not `success` is true.
                postErrorMessage(it.message, it.validationType)
                if (it.success) {
                    // `submitEvent` fires two seconds after the message, and only on a successful
                    // response.
                    delay(2000)
                    submitEvent.asMutable().postValue(Unit)
                }
            }
        } else {
            dismissDialog()
            postMessage(result.errorMsg)
        }
    }
}
