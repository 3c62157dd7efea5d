/*
 * Models each row of a feedback form as one of a closed set of item types: info and heading rows,
 * layout curves, navigation buttons, an average-rating row and four question kinds. Each question
 * item takes its starting answer from the stored objective answers of its FeedbackQuestion and
 * holds it in MutableLiveData, so the view can write the user's input back. Callers check question
 * items through validate(), and the subjective question can also publish an error string id.
 * ButtonItem's second-button state and AverageRatingItem's average are LiveData that callers
 * change through the update methods.
 */
package com.ellavia.domain.model.feedback

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.FeedbackQuestion
import com.ellavia.domain.util.isValidComment
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

sealed class CommonFeedbackItems {


    data class InfoItem constructor(
        val titleRes: Int? = null,
        val title: String? = null,
        val desc: String? = null,
        val headingRes: Int? = null,
        val heading: String? = null
    ) : CommonFeedbackItems() {
        /**
         * Null only when desc is null, while an empty desc shows as "-"; for example desc "" gives
         * "-" and desc "ok" gives "ok".
         */
        val value get() = if (desc != null) desc!!.ifEmpty { "-" } else null
    }

    data class InfoItemQA(
        val key: String?,
        val des: String?,
    ) : CommonFeedbackItems() {
        /**
         * Follows the same rule as InfoItem.value, applied to des.
         */
        val value get() = if (des != null) des!!.ifEmpty { "-" } else null
    }

    object BottomCurveItem : CommonFeedbackItems()

    data class ButtonItem constructor(
        val firstButtonTextId: Int? = R.string.previous,
        val secondButtonTextId: Int? = R.string.next,
        val firstButtonText: String? = "",
        val secondButtonText: String? = "",
        val upperCase: Boolean = false,
        val enableFirstButton: Boolean = true,
        val isDataValid: Boolean = true,
    ) : CommonFeedbackItems() {
        /**
         * Starts from isDataValid; updateSecondButtonStatus later changes only this LiveData, and
         * isDataValid keeps its constructor value.
         */
        val enableSecondButton = MutableLiveData(isDataValid)
        fun updateSecondButtonStatus(enabled: Boolean) {
            enableSecondButton.value = enabled
        }
    }

    data class GreenTitleItem constructor(
        val heading: Int? = null,
        val value: String? = ""
    ) : CommonFeedbackItems()


    data class TitleItem constructor(
        val heading: Int? = null,
        val upperCase: Boolean = false,
        val value: String? = "",
        val sectionId: Int = -1,
        val showUnderLine: Boolean? = false
    ) : CommonFeedbackItems()


    data class TopCurveItem constructor(
        val heading: Int? = null,
        val upperCase: Boolean = false,
        val value: String? = "",
        val sectionId: Int = -1,
        val showUnderLine: Boolean? = false
    ) : CommonFeedbackItems()


    data class AverageRatingItem constructor(
        val sectionId: Int = -1,
        val isEnabled: Boolean = false,
        val avgRating: Float = 0.0f,
        var overwriteAverageRating: Float = 0.0f,
        val outOfRating: Int = 5,
        val addMargin: Boolean = true
    ) : CommonFeedbackItems() {
        /**
         * Starts at avgRating and is replaced by each updateAverageRating call.
         */
        val averageRating = MutableLiveData(avgRating)
        fun updateAverageRating(totalRating: Int, totalItem: Int) {
            // The "#.#" pattern keeps at most one decimal, and Locale.ROOT makes the separator a
            // '.', so toFloat can parse the formatted text.
            val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.ROOT))
            // Keeps the unrounded quotient, while averageRating gets the rounded one; for example
            // 14 / 3 stores 4.666… here and publishes 4.7.
            overwriteAverageRating = (totalRating.toFloat() / totalItem)
            averageRating.value = df.format(overwriteAverageRating).toFloat()
        }
    }

    data class FeedbackOptionQuestion(
        val feedbackQuestion: FeedbackQuestion,
        val isEnabled: Boolean? = true,
        val showBulletPoint: Boolean = false,
        val levelNo: Int = 0
    ) : CommonFeedbackItems() {
        /**
         * Mandatory questions get " *" appended, and the other question types use the same rule.
         */
        val formattedQuestion =
            if (feedbackQuestion.feedbackIsMandatory) feedbackQuestion.feedbackQuestion + " *" else feedbackQuestion.feedbackQuestion
        // Level 0 takes the first answer, otherwise the answer given at the previous level
        val selectedOption =
            MutableLiveData(feedbackQuestion.questionAnswer?.objectiveTypeAnswer?.firstOrNull { levelNo == 0 || levelNo - 1 == it.levelNumber }?.objectiveAnswer.orEmpty())

        /**
         * Marks the option whose text equals the first stored answer at any level, and sets the
         * flag on the option objects held by questionOptionList.
         */
        init {
            val selectedQuestion =
                feedbackQuestion.questionOptionList.firstOrNull { it.optionText == feedbackQuestion.questionAnswer?.objectiveTypeAnswer?.firstOrNull()?.objectiveAnswer }
            selectedQuestion?.isSelected = true
        }

        fun validate(): Boolean {
            // Fails only for a mandatory question whose selected text is null or empty.
            if (feedbackQuestion.feedbackIsMandatory && selectedOption.value.isNullOrEmpty()) {
                return false
            }
            return true
        }
    }

    data class FeedbackMultipleOptionQuestion(
        val feedbackQuestion: FeedbackQuestion,
        val isEnabled: Boolean? = true,
        val showBulletPoint: Boolean = false
    ) : CommonFeedbackItems() {
        val formattedQuestion =
            if (feedbackQuestion.feedbackIsMandatory) feedbackQuestion.feedbackQuestion + " *" else feedbackQuestion.feedbackQuestion
        /**
         * Holds one flag per option, in the same order as questionOptionList, so an index here
         * matches an option index.
         */
        val selectedList: MutableList<Boolean> = arrayListOf()

        init {
            // An option counts as selected when any stored answer equals its text, so several
            // options can be selected at once.
            feedbackQuestion.questionOptionList.forEach { qo ->
                val selectedQuestion =
                    feedbackQuestion.questionAnswer?.objectiveTypeAnswer?.firstOrNull { qo.optionText == it.objectiveAnswer }
                qo.isSelected = selectedQuestion != null
                selectedList.add(selectedQuestion != null)
            }
        }

        fun validate(): Boolean {
            if (feedbackQuestion.feedbackIsMandatory) {
                // Needs at least one true flag, so a mandatory question with no options always
                // fails.
                return selectedList.any { it }
            }
            return true
        }
    }

    data class FeedbackSubjectiveQuestion(
        val feedbackQuestion: FeedbackQuestion,
        val isEnabled: Boolean? = true,
        val showBulletPoint: Boolean = false,
        val levelNo: Int = 0
    ) : CommonFeedbackItems() {
        val formattedQuestion =
            if (feedbackQuestion.feedbackIsMandatory) feedbackQuestion.feedbackQuestion + " *" else feedbackQuestion.feedbackQuestion
        val subjectiveAnswer =
            MutableLiveData(feedbackQuestion.questionAnswer?.objectiveTypeAnswer?.firstOrNull { levelNo == 0 || levelNo - 1 == it.levelNumber }?.objectiveAnswer.orEmpty())
        // -1 means the answer has not been validated yet
        val errorAnswer =
            MutableLiveData(-1)

        /**
         * Checks only for emptiness and sets no error; validateFeedback also checks the text and
         * publishes an error.
         */
        fun validate(): Boolean {
            if (feedbackQuestion.feedbackIsMandatory && subjectiveAnswer.value!!.isEmpty()) {
                return false
            }
            return true
        }

        /**
         * Sets errorAnswer to 0 for valid text, or to an error string id. Empty text passes while
         * errorAnswer is still -1, so a mandatory question passes the first time it is checked
         * empty. It fails with the blank-field error only after an earlier call has changed
         * errorAnswer; for example, the user enters valid text (errorAnswer becomes 0) and then
         * clears it.
         */
        fun validateFeedback(): Boolean {
            val value = subjectiveAnswer.value.orEmpty()
            return if (value.isNotEmpty()) {
                if (value.isValidComment) {
                    errorAnswer.value = 0
                    true
                } else {
                    errorAnswer.value = R.string.special_invalid_field
                    false
                }
            } else {
                if (errorAnswer.value == -1 || !feedbackQuestion.feedbackIsMandatory) true
                else {
                    errorAnswer.value = R.string.error_blank_field
                    false
                }
            }
        }
    }

    data class FeedbackRatingQuestion(
        val feedbackQuestion: FeedbackQuestion,
        val isEnabled: Boolean? = true,
        val showBulletPoint: Boolean = false,
        val feedbackMaxRating: Int = 5,
        val levelNo: Int = 0
    ) : CommonFeedbackItems() {
        val formattedQuestion =
            if (feedbackQuestion.feedbackIsMandatory) feedbackQuestion.feedbackQuestion + " *" else feedbackQuestion.feedbackQuestion
        /**
         * A missing or empty answer becomes "0", giving 0, and "4" gives 4; text that is not a
         * whole number makes toInt throw NumberFormatException.
         */
        val rating =
            MutableLiveData(feedbackQuestion.questionAnswer?.objectiveTypeAnswer?.firstOrNull { levelNo == 0 || levelNo - 1 == it.levelNumber }?.objectiveAnswer.takeIf { !it.isNullOrEmpty() }.orEmpty().ifEmpty { "0" }.toInt())

        fun validate(): Boolean {
            // A null or zero rating counts as unanswered, so a mandatory rating must be at least
            // 1.
            if (feedbackQuestion.feedbackIsMandatory && (rating.value ?: 0) <= 0) {
                return false
            }
            return true
        }
    }
}
