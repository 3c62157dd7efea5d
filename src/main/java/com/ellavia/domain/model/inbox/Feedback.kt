/*
 * Groups one feedback section's questions and skills under its numeric id and name.
 */
package com.ellavia.domain.model.inbox

data class Feedback(
    val feedbackQuestionList: List<FeedbackQuestion>,
    val sectionId: Int,
    val sectionName: String,
    val skillsList: List<Skills>,
)
