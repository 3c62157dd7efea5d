/*
 * Holds one feedback question with its options and any saved answer, and turns its type code into
 * a FeedbackQuestionType.
 */
package com.ellavia.domain.model.inbox

data class FeedbackQuestion(
    val feedbackIsMandatory: Boolean,
    val feedbackMaxRating: Int,
    val feedbackQuestion: String? = "",
    val feedbackQuestionId: Int,
    val feedbackQuestionTypeCode: String,
    val questBankQuestionId: Int,
    val questionAnswer: QuestionAnswer?,
    val questionOptionList: List<QuestionOption>
) {
    fun getSubjectiveAnswer(): String {
        // Falls back to an empty string when questionAnswer is null.
        return questionAnswer?.subjectiveAnswer ?: ""
    }

    fun getFeedbackQuestionType(): FeedbackQuestionType {
        // Matching is case-sensitive, so any other code, such as "rt", becomes Subjective.
        return when (feedbackQuestionTypeCode) {
            "RT" -> FeedbackQuestionType.Rating
            "OM" -> FeedbackQuestionType.MultipleOption
            "OS" -> FeedbackQuestionType.Option
            else -> FeedbackQuestionType.Subjective
        }
    }
}
