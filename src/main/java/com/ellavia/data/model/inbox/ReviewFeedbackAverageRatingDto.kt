/*
 * Holds the optional review-rating fields read from JSON and converts them to the domain
 * ReviewFeedbackAverageRating.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ReviewFeedbackAverageRating
import com.squareup.moshi.Json

data class ReviewFeedbackAverageRatingDto(
    @Json(name = "feedbackAverageRating")
    val feedbackAverageRating: Double? = null,
    @Json(name = "feedbackRatingScale")
    val feedbackRatingScale: Int? = null,
    @Json(name = "reviewId")
    val reviewId: Int? = null
) : BaseDto<ReviewFeedbackAverageRating> {
    /**
     * Missing values become zero, so a review with no data maps to average 0.0 on scale 0 with id
     * 0.
     */
    override fun toDomainModel(): ReviewFeedbackAverageRating {
        return ReviewFeedbackAverageRating(
            feedbackAverageRating = feedbackAverageRating ?: 0.0,
            feedbackRatingScale = feedbackRatingScale ?: 0,
            reviewId = reviewId ?: 0
        )
    }
}
