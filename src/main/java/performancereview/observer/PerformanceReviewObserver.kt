/*
 * Drives a performance review screen from observed values, and the constructor's type picks the
 * branch. Types 0 and 1 show or hide two separate loading veils, type 2 closes the fragment, and
 * any other type navigates to the final review dialog. That last branch reads its arguments from
 * the fragment's view model when the update arrives: the task's transaction id, three permission
 * flags from the current level, every answered feedback item flattened into an array, the average
 * rating as text, one attendance setting flag and the individual goal field.
 */
package performancereview.observer

import androidx.lifecycle.Observer
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.inbox.FeedbackQuestionAnswerDetails
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.performancereview.PerformanceReviewFragment
import com.ellavia.performancereview.PerformanceReviewFragmentDirections
import com.ellavia.performancereview.databinding.FragmentPerformanceReviewBinding

internal class PerformanceReviewObserver(
    private val fragment: PerformanceReviewFragment,
    private val type: Int
) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A value of true veils the main frame and false unveils it. A non-Boolean value
                // throws here.
                value as Boolean
                if (value) {
                    (fragment.binding as FragmentPerformanceReviewBinding).veilFrame.veil()
                } else {
                    (fragment.binding as FragmentPerformanceReviewBinding).veilFrame.unVeil()
                }
            }
            1 -> {
                value as Boolean
                if (value) {
                    (fragment.binding as FragmentPerformanceReviewBinding).secondVeilFrame.veil()
                } else {
                    (fragment.binding as FragmentPerformanceReviewBinding).secondVeilFrame.unVeil()
                }
            }
            2 -> {
                // The value is not read on this branch, so any emission dismisses the fragment.
                fragment.dismiss()
            }
            else -> {
                // The observed value is ignored. Missing level details make each of the three
                // flags false, and a missing task item sends "0" as the transaction id. The goal
                // field must already hold a value, since it is unwrapped with !!.
                fragment.navController
                    .safeNavigate(
                        PerformanceReviewFragmentDirections.actionToFinalReviewDialog(
                            fragment.navArgs.taskItem?.transactionId
                                ?: "0",
                            fragment.createViewModel().currentLevelDetails?.isAllowChangeSystemCalculateRating
                                ?: false,
                            fragment.createViewModel().currentLevelDetails?.allowPromotionRecommendation
                                ?: false,
                            fragment.createViewModel().currentLevelDetails?.allowTrainingRecommendation
                                ?: false,
                            kotlin.run {
                                // Builds answer records tagged with the current level's
                                // feedbackId, or 0 when there are no level details. Title items
                                // and unlisted kinds add nothing, and a null item list gives an
                                // empty array instead of failing.
                                val x = fragment.createViewModel()

                                val outList = arrayListOf<FeedbackQuestionAnswerDetails>()
                                val feedbackId = x.currentLevelDetails?.feedbackId ?: 0
                                val list = x.feedbackItems.value ?: emptyList()
                                list.forEach {
                                    it.run {
                                        when (this) {
                                            is CommonFeedbackItems.FeedbackSubjectiveQuestion -> {
                                                // Unanswered text becomes an empty string, and
                                                // option id 0 marks that no option applies.
                                                val ans = this.subjectiveAnswer.value ?: ""
                                                outList.add(
                                                    FeedbackQuestionAnswerDetails(
                                                        this.feedbackQuestion.feedbackQuestionId,
                                                        feedbackId,
                                                        ans,
                                                        0
                                                    )
                                                )
                                            }

                                            is CommonFeedbackItems.TitleItem -> {
                                            }

                                            is CommonFeedbackItems.FeedbackRatingQuestion -> {
                                                // A missing rating is sent as "0". For example, a
                                                // rating of 4 becomes answer "4" with option id 0.
                                                val rating = this.rating.value ?: 0

                                                outList.add(
                                                    FeedbackQuestionAnswerDetails(
                                                        this.feedbackQuestion.feedbackQuestionId,
                                                        feedbackId,
                                                        rating.toString(),
                                                        0
                                                    )
                                                )
                                            }
                                            is CommonFeedbackItems.FeedbackOptionQuestion -> {
                                                val id = this.feedbackQuestion.feedbackQuestionId
                                                val selectedOpt =
                                                    this.selectedOption.value.orEmpty()
                                                // The option id is found by matching the selected
                                                // text. Selecting "Yes" when the options are Yes (id
                                                // 12) and No (id 13) records 12, while no selection
                                                // or no match records 0.
                                                val f = this.feedbackQuestion.questionOptionList.firstOrNull {
                                                    it.optionText == selectedOpt
                                                }

                                                outList.add(
                                                    FeedbackQuestionAnswerDetails(
                                                        id,
                                                        feedbackId,
                                                        selectedOpt,
                                                        f?.optionId ?: 0
                                                    )
                                                )
                                            }

                                            is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> {
                                                // selectedList is read by option position, so it
                                                // needs an entry for each option. Every checked
                                                // option adds its own record, so checking the first
                                                // and third of four options adds two records.
                                                this.feedbackQuestion.questionOptionList.forEachIndexed { index, optionDetails ->
                                                    if (selectedList[index]) {
                                                        outList.add(
                                                            FeedbackQuestionAnswerDetails(
                                                                this.feedbackQuestion.feedbackQuestionId,
                                                                feedbackId,
                                                                optionDetails.optionText,
                                                                optionDetails.optionId
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                            else -> {
                                            }
                                        }
                                    }

                                }
                                return@run outList.toTypedArray()
                            },
                            kotlin.run {
                                val x = fragment.createViewModel()
                                // With feedback off, the rating is always "-1.0". With it on, the
                                // first average rating item supplies the value, for example 3.5 is
                                // passed as "3.5", and having no such item also gives "-1.0".
                                if (x.isFeedbackEnabled) {
                                    val item = x.feedbackItems.value ?: emptyList()
                                    val rating = item.firstOrNull {
                                        it is CommonFeedbackItems.AverageRatingItem
                                    }?.let {
                                        (it as CommonFeedbackItems.AverageRatingItem).avgRating
                                    } ?: -1.0

                                    return@run rating.toString()
                                } else {
                                    return@run "-1.0"
                                }
                            },
                            fragment.createViewModel().attendanceSettings.firstOrNull {
                                // True only when a setting with id 109 exists and its status is
                                // exactly "Y". A missing setting or any other status gives false.
                                it.generalSettingId == 109
                            }?.status == "Y",
                            (fragment.createViewModel().goalFieldIndividual.value!!),
                        )
                    )
            }
        }
    }
}
