/*
 * Loads a referral feedback form for one employee, position and feedback id, flattens its sections
 * into one display list, and keeps a submit flag up to date. When `enableButton` is true, each
 * question becomes an editable item chosen by its type code; otherwise each becomes a read-only
 * question/answer pair, and the saved remark, attachment name and path are restored. A coroutine
 * started at construction re-checks `isFormValid` every 500 ms and posts the result to
 * `canSubmit`. `employeeId` must be set before `loadFeedback`, because it goes into the request.
 * `confirm` later walks the list built here and relies on its section brackets.
 */
package com.ellavia.referral.referral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.feedback.ReferFeedbackPayload
import com.ellavia.domain.usecase.feedback.IFeedbackUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralFeedbackVm @Inject constructor(
    feedBackUseCase: IFeedbackUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
    /**
     * Stays 0 until `fetchCurrentUser` sets it; it is sent both when loading questions and when
     * submitting.
     */
    var employeeId: Int = 0
    /**
     * `positionId` and `feedbackId` come from the navigation args in `loadFeedback` and are 0 when
     * the args hold null.
     */
    var positionId: Int = 0
    var feedbackId: Int = 0
    val feedbackUseCase = feedBackUseCase
    val feedbackItems = MutableLiveData<List<CommonFeedbackItems>>()
    val submitEvent = SingleLiveData<Unit>()
    /**
     * `confirm` only uploads this file while `attachedFileName` is non-empty.
     */
    var attachedFile: File? = null
    val remark = MutableLiveData("")
    val selectedId = MutableLiveData(-1)
    val attachedFileName = MutableLiveData("")
    var virtualAttachedFilePath = ""
    /**
     * Written only by the polling loop in `init`.
     */
    val canSubmit = MutableLiveData(false)
    /**
     * Picks the editable list shape when true and the read-only one otherwise.
     */
    val enableButton = MutableLiveData(false)
    // The names the form's binding reads, on the values above
    @JvmField val isEnableButton: MutableLiveData<Boolean> = enableButton
    @JvmField val rejectVisible: MutableLiveData<Boolean> = isRejectVisible
    // The loader's state under the name the form observes
    val isSubmitVisible get() = loaderState

    init {
        // Re-validates the form periodically to keep the submit state up to date
        viewModelScope.launch {
            // Runs until `viewModelScope` is cancelled. Before any questions arrive,
            // `feedbackItems` is null, so `isFormValid` returns true and `canSubmit` becomes true
            // within about 500 ms.
            while (isActive) {
                delay(500L)
                canSubmit.postValue(isFormValid())
            }
        }
    }

    fun loadFeedback(args: ReferralFeedbackFragmentArgs) {
        positionId = args.item.positionId ?: 0
        feedbackId = args.item.feedbackId ?: 0
        // A null flag in the args counts as false. After the request returns, the branch below
        // reads this value back to choose the list shape.
        enableButton.postValue(args.item.isEnableButton == true)
        postUiState()
        viewModelScope.launch {
            // Hidden while the request runs and shown again at the end, whether or not it
            // succeeded.
            isRejectVisible.postValue(false)
            val result = feedbackUseCase.getReferQuestions(
                ReferFeedbackPayload(
                    employeeId = employeeId,
                    positionId = positionId,
                    feedbackId = feedbackId,
                    isView = args.item.isEnableButton == true
                )
            )
            // On failure or null data, the current list and fields are left untouched.
            if (result.succeeded) {
                result.data?.let {
                    if (enableButton.value == true) {
                        setupHeader(it.employeeInfo, R.string.ijp_application)
                        it.feedbackAnswer = it.feedbacks
                        val feedbackItems = mutableListOf<CommonFeedbackItems>()
                        // A lone `BottomCurveItem` leads the list, and then each section adds
                        // `TopCurveItem`, its questions, then `BottomCurveItem`. For example,
                        // sections with 2 and 1 questions give B, T, q, q, B, T, q, B, which is 8
                        // items.
                        feedbackItems.add(CommonFeedbackItems.BottomCurveItem)
                        it.feedbackAnswer.forEach { answer ->
                            feedbackItems.add(
                                CommonFeedbackItems.TopCurveItem(
                                    null,
                                    false,
                                    answer.sectionName,
                                    answer.sectionId
                                )
                            )
                            answer.feedbackQuestionList.forEach { question ->
                                val item = when (question.feedbackQuestionTypeCode) {
                                    "RT" -> CommonFeedbackItems.FeedbackRatingQuestion(question)
                                    "OS" -> CommonFeedbackItems.FeedbackOptionQuestion(question)
                                    "OM" -> CommonFeedbackItems.FeedbackMultipleOptionQuestion(
                                        question
                                    )

                                    else -> CommonFeedbackItems.FeedbackSubjectiveQuestion(question)
                                }
                                feedbackItems.add(item)
                            }
                            feedbackItems.add(CommonFeedbackItems.BottomCurveItem)
                        }
                        this@ReferralFeedbackVm.feedbackItems.asMutable().postValue(feedbackItems)
                    } else {
                        // The header is skipped when `employeeDetails` is null.
                        it.employeeDetails?.let { employee ->
                            setupHeader(employee, R.string.ijp_application)
                        }
                        val feedbackItems = mutableListOf<CommonFeedbackItems>()
                        it.feedbacks.forEach { answer ->
                            feedbackItems.add(
                                CommonFeedbackItems.TopCurveItem(
                                    null,
                                    false,
                                    answer.sectionName,
                                    answer.sectionId
                                )
                            )
                            answer.feedbackQuestionList.forEach { question ->
                                val infoItem =
                                    CommonFeedbackItems.InfoItemQA(
                                        if (question.feedbackIsMandatory) "${question.feedbackQuestion} *" else question.feedbackQuestion,
                                        (question.questionAnswer?.objectiveTypeAnswer?.map { option -> option.objectiveAnswer }
                                            ?: listOf()).joinToString()
                                    )
                                feedbackItems.add(infoItem)
                            }
                            feedbackItems.add(CommonFeedbackItems.BottomCurveItem)
                        }
                        this@ReferralFeedbackVm.feedbackItems.asMutable().postValue(feedbackItems)
                        // These restore the previously saved attachment name, remark and virtual
                        // path; a null path becomes an empty string.
                        this@ReferralFeedbackVm.attachedFileName.postValue(it.attachedFileName)
                        remark.postValue(it.remark)
                        this@ReferralFeedbackVm.virtualAttachedFilePath =
                            it.virtualAttachedFilePath ?: ""
                    }
                }
            }
            isRejectVisible.postValue(true)
        }
    }

    /**
     * Stops at the first question item that fails and returns false. Header, bottom and read-only
     * items are skipped, so a list with no question items (read-only mode, empty, or null) always
     * passes.
     */
    fun isFormValid(): Boolean {
        feedbackItems.value?.forEach { item ->
            if (item is CommonFeedbackItems.FeedbackSubjectiveQuestion) {
                // Subjective questions must pass both `validate` and `validateFeedback`.
                if (!item.validate() || !item.validateFeedback()) return false
            } else if (item is CommonFeedbackItems.FeedbackRatingQuestion) {
                if (!item.validate()) return false
            } else if (item is CommonFeedbackItems.FeedbackOptionQuestion) {
                if (!item.validate()) return false
            } else if (item is CommonFeedbackItems.FeedbackMultipleOptionQuestion) {
                if (!item.validate()) return false
            }
        }
        return true
    }
}
