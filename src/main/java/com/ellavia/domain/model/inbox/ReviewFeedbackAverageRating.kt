/*
 * Pairs a review's average feedback rating with the rating scale it uses.
 */
package com.ellavia.domain.model.inbox

data class ReviewFeedbackAverageRating(
    val feedbackAverageRating: Double,
    val feedbackRatingScale: Int,
    val reviewId: Int
)
