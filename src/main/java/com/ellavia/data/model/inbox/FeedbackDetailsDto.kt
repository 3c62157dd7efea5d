/*
 * Holds the JSON form of a feedback summary, made of an average-rating object and a list of answer
 * sections, and converts it to the domain FeedbackDetails.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.FeedbackDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackDetailsDto(
    @Json(name = "reviewFeedbackAverageRating")
    val reviewFeedbackAverageRating: ReviewFeedbackAverageRatingDto?,
    @Json(name = "feedbackAnswerSection")
    val feedbackAnswerSection: List<FeedbackDto>?
) : BaseDto<FeedbackDetails> {
    override fun toDomainModel() = FeedbackDetails(
        reviewFeedbackAverageRating = reviewFeedbackAverageRating?.toDomainModel(),
        feedbackAnswerSection = feedbackAnswerSection?.map {
            it.toDomainModel()
        } ?: emptyList()
    )
}
