/*
 * Loads a 360 feedback questionnaire through the performance use case and flattens it into one
 * list of rows for the feedback adapter. Each section becomes a top curve header, then one row per
 * question chosen by its question type, then a bottom curve closer. isLoading is set to true when
 * init starts and back to false when the request returns.
 */
package com.ellavia.performance.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.inbox.FeedbackQuestionType
import com.ellavia.domain.model.performance.FeedbackThreeSixtyQues
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.launch

class FeedBackVm @Inject constructor(
    private val performanceUseCase: IPerformanceUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

     val feedbackItems = MutableLiveData<List<CommonFeedbackItems>>()
     /**
      * Starts as true so observers veil the list even before init runs.
      */
     val isLoading = MutableLiveData(true)

    /**
     * Each call starts a new request. feedbackItems is replaced only when the result succeeded and
     * carries non-null data, so a failed call leaves the previous list in place.
     */
    internal fun init(detailId:Int,employeeId:Int,byClient:Boolean){
        isLoading.value = true
        viewModelScope.launch {
            val result = performanceUseCase.getFeedBackData(detailId,employeeId,byClient)
            if (result.succeeded) {
                (result.data as FeedbackThreeSixtyQues?)?.let { feedbackThreeSixtyQues ->
                    val feedbackList = mutableListOf<CommonFeedbackItems>()
                    feedbackThreeSixtyQues.feedbacks.onEach { itemFeedback ->
                        val title = itemFeedback.sectionName
                        feedbackList.add(
                            CommonFeedbackItems.TopCurveItem(
                                value = title,
                                sectionId = itemFeedback.sectionId
                            )
                        )
                        itemFeedback.feedbackQuestionList.onEach { question ->
                            val item = when (question.getFeedbackQuestionType()) {
                                FeedbackQuestionType.Option ->
                                    CommonFeedbackItems.FeedbackOptionQuestion(question)

                                FeedbackQuestionType.MultipleOption ->
                                    CommonFeedbackItems.FeedbackMultipleOptionQuestion(question)

                                FeedbackQuestionType.Rating ->
                                    CommonFeedbackItems.FeedbackRatingQuestion(question)

                                else -> CommonFeedbackItems.FeedbackSubjectiveQuestion(question)
                            }
                            feedbackList.add(item)
                        }
                        feedbackList.add(CommonFeedbackItems.BottomCurveItem)
                    }
                    feedbackItems.asMutable().value = feedbackList
                }
            }
            // Reached after both succeeded and failed results, so the dialog unveils the list in
            // either case.
            isLoading.value = false
        }
    }
}
