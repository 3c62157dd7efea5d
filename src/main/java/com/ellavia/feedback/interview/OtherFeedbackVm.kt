/*
 * Loads a candidate's interview feedback entries for an inbox task, then loads the
 * question-and-answer sections for one interview and merges them into that entry. init hides the
 * reject action, requests the entries, publishes a non-empty list to feedbackOthersLive, and
 * passes the first entry and its first interviewer to callApi with isEdit false. callApi rebuilds
 * the list, swapping each entry whose interviewId matches for a copy that carries the interviewer
 * details and the rows from transformFeedbacks. callApi only changes anything once
 * feedbackOthersLive holds entries, so init has to fill it first.
 */
package com.ellavia.feedback.interview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.feedback.FeedbackRating
import com.ellavia.domain.model.feedback.InterviewFeedbackOther
import com.ellavia.domain.model.feedback.InterviewFeedbackOtherPayload
import com.ellavia.domain.model.feedback.InterviewerInfo
import com.ellavia.domain.model.inbox.Feedback
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.feedback.IFeedbackUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.exhaustive
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.launch

class OtherFeedbackVm(
    private val feedBackUseCase: IFeedbackUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
    /**
     * Shared state between init and callApi; callApi reads it and replaces it as a whole.
     */
    val feedbackOthersLive = MutableLiveData<List<InterviewFeedbackOther>>()
    val singleEvents = SingleLiveData<Any>()
    // the rejection event the screen closes on, beside singleEvents
    val rejectEvents = SingleLiveData<Any>()

    fun callApi(
        interviewerInfo: InterviewerInfo?,
        feedbackOther: InterviewFeedbackOther,
        isEdit: Boolean,
    ) {
        viewModelScope.launch {
            // A null interviewer sends request id 0.
            val result = feedBackUseCase.getInterviewQuestionsOther(interviewerInfo?.requestId ?: 0)
            val feedbackItems =
                if (result.succeeded) (result.data as List<Feedback>?)?.transformFeedbacks() else null
            feedbackItems?.let { feedbackList ->
                val allFeedbackOthers = feedbackOthersLive.value ?: emptyList()
                // With no entries loaded yet, the fetched questions are dropped.
                if (allFeedbackOthers.isNotEmpty()) {
                    // Attach the loaded questions to the matching interview, keep the others unchanged
                    val tempInterviewFeedbackOtherList = mutableListOf<InterviewFeedbackOther>()
                    feedbackOthersLive.asMutable().value?.forEach {
                        // Every entry with this interviewId is replaced, so duplicates all get the
                        // same questions.
                        if (feedbackOther.interviewId == it.interviewId){
                            // Because toString() is called on nullable values, a null
                            // interviewerInfo or field becomes the text "null"; selectedType falls
                            // back to NONE when the rating lookup yields null.
                            tempInterviewFeedbackOtherList.add(
                                it.copy(
                                    remarks = interviewerInfo?.remarks.toString(),
                                    employeeName = interviewerInfo?.employeeName.toString(),
                                    employeeCode = interviewerInfo?.employeeCode.toString(),
                                    attachedFileName = interviewerInfo?.attachedFileName.toString(),
                                    virtualAttachedFilePath = interviewerInfo?.virtualAttachedFilePath.toString(),
                                    qaList = feedbackList,
                                    closeOpen = isEdit,
                                    selectedType = FeedbackRating.exhaustive.from(interviewerInfo?.feedbackStatusId ?: 0)
                                        ?: FeedbackRating.NONE,
                                    interviewersId = it.interviewersId
                                )
                            )
                        }else{
                            tempInterviewFeedbackOtherList.add(it)
                        }
                    }
                    // Assigning a new list, rather than editing entries in place, is what notifies
                    // observers.
                    feedbackOthersLive.asMutable().value = tempInterviewFeedbackOtherList
                }

            }

        }
    }

    /**
     * Flattens sections into rows: each section gives a TopCurveItem, one InfoItemQA per question,
     * then a BottomCurveItem. For example, sections with 3 and 1 questions give 5 + 3 = 8 rows.
     */
    private fun List<Feedback>.transformFeedbacks(): List<CommonFeedbackItems> {
        val items = mutableListOf<CommonFeedbackItems>()
        forEach {
            items.add(
                CommonFeedbackItems.TopCurveItem(value = it.sectionName, sectionId = it.sectionId)
            )
            it.feedbackQuestionList.forEach { feedbackQue ->
                items.add(
                    CommonFeedbackItems.InfoItemQA(
                        key = if (feedbackQue.feedbackIsMandatory)
                            buildString {
                                append(feedbackQue.feedbackQuestion)
                                // A mandatory question such as "Skills" is shown as "Skills *".
                                append(" *")
                            }
                        else feedbackQue.feedbackQuestion,
                        des = (feedbackQue.questionAnswer?.run {
                            // Objective answers are joined with ", "; no answer or no answer list
                            // gives an empty string.
                            objectiveTypeAnswer?.map { ansAnswer ->
                                ansAnswer.objectiveAnswer
                            }
                        } ?: emptyList()).joinToString()
                    )
                )
            }
            items.add(
                CommonFeedbackItems.BottomCurveItem
            )
        }
        return items
    }

    fun init(
        inboxTaskItem: TaskItem,
        candidateId: Int,
        employeeId: String,
    ) {
        viewModelScope.launch {
            // The reject action stays hidden while the entries load.
            isRejectVisible.value = false
            val result =
                feedBackUseCase.getInterviewOther(
                    InterviewFeedbackOtherPayload(
                        taskId = inboxTaskItem.inboxTaskId,
                        requestId = employeeId,
                        candidateId = candidateId,
                        recruiterId = inboxTaskItem.employeeId
                    )
                )
            if (result.succeeded) {
                (result.data as List<InterviewFeedbackOther>?)?.let {
                    // An empty list leaves feedbackOthersLive and the questions untouched.
                    if (it.isNotEmpty()){
                        feedbackOthersLive.asMutable().value = it
                        // Either list may be absent, giving a null interviewer.
                        val interviewerInfo = it.first().interviewersList?.firstOrNull()

                        callApi(
                            interviewerInfo,
                            it.first(),
                            false
                        )
                    }
                }
            }
            // Runs on success and on failure, and does not wait for callApi, which loads the
            // questions in its own coroutine.
            isRejectVisible.value = true
        }
    }

    companion object {
        const val defaultId: Int = 0
    }
}
