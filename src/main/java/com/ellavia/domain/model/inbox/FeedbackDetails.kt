/*
 * Pairs an optional average review rating with the list of answered feedback sections.
 */
package com.ellavia.domain.model.inbox

data class FeedbackDetails(
    val reviewFeedbackAverageRating: ReviewFeedbackAverageRating?,
    val feedbackAnswerSection: List<Feedback>,
)
