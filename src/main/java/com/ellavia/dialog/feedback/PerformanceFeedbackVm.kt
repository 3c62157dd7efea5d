/*
 * Loads a review's feedback details through the use case and flattens them into the single row
 * list that the dialog renders. The list opens with a top curve. Each section then adds a title
 * row followed by one read-only row per question, and a bottom curve closes the list. Progress is
 * shown before the request, and dismissDialog runs once it returns. Only a successful result with
 * non-null data replaces feedbackItems.
 */
package com.ellavia.dialog.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.inbox.FeedbackQuestionType
import com.ellavia.domain.usecase.performancereview.IPerformanceReviewUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class PerformanceFeedbackVm(
    private val performanceReviewUseCase: IPerformanceReviewUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Keeps its earlier value, or stays unset, when the request fails or returns null data.
     */
    val feedbackItems = MutableLiveData<List<CommonFeedbackItems>>()

    /**
     * Each call launches its own coroutine in viewModelScope, and nothing cancels an earlier call.
     * Repeated calls each publish a list when their request completes.
     */
    fun getFeedbackItems(feedbackId: Int, levelNo: Int, employeeReviewId: Int) {
        viewModelScope.launch {
            showProgress()
            val result = performanceReviewUseCase.getPerformanceReviewFeedbackDetails(
                feedbackId,
                levelNo,
                employeeReviewId
            )
            if (result.succeeded) {
                result.data?.let {
                    // For two sections holding 3 and 1 questions, the list gets 1 + (1 + 3) + (1 +
                    // 1) + 1 = 8 rows.
                    val list = ArrayList<CommonFeedbackItems>()
                    // The curve rows frame the content even when there are no sections, which
                    // leaves a two-row list.
                    list.add(CommonFeedbackItems.TopCurveItem())
                    it.feedbackAnswerSection.forEach { section ->
                        list.add(
                            CommonFeedbackItems.TitleItem(
                                value = section.sectionName,
                                sectionId = section.sectionId
                            )
                        )
                        // Any type other than Option, Rating or MultipleOption falls back to a
                        // subjective row. Every row is read-only (isEnabled false).
                        section.feedbackQuestionList.forEach { question ->
                            list.add(
                                when (question.getFeedbackQuestionType()) {
                                    FeedbackQuestionType.Option -> CommonFeedbackItems.FeedbackOptionQuestion(
                                        question,
                                        isEnabled = false
                                    )
                                    FeedbackQuestionType.Rating -> CommonFeedbackItems.FeedbackRatingQuestion(
                                        question,
                                        isEnabled = false
                                    )
                                    FeedbackQuestionType.MultipleOption -> CommonFeedbackItems.FeedbackMultipleOptionQuestion(
                                        question,
                                        isEnabled = false
                                    )
                                    else -> CommonFeedbackItems.FeedbackSubjectiveQuestion(
                                        question,
                                        isEnabled = false
                                    )
                                }
                            )
                        }
                    }
                    list.add(CommonFeedbackItems.BottomCurveItem)
                    // The list is assigned only after it is fully built, so observers never see a
                    // partial list.
                    feedbackItems.asMutable().value = list
                }
            }
            // This runs after success, failure and null data alike, so every completed request is
            // paired with the showProgress call above.
            dismissDialog()
        }
    }
}
