/*
 * Pairs a feedback template's details with its list of question types.
 */
package com.ellavia.domain.model.goals

data class GoalFeedbackTemplate(
    val feedbackTemplateDetails: FeedbackTemplateDetails,
    val feedbackTemplateQuestionTypeList: List<QuestionType>
)
