/*
 * Holds one feedback remark as read from JSON, with every field nullable and defaulting to null,
 * and turns it into the domain FeedbackRemarksDetails. Missing text becomes an empty string and
 * missing numbers become 0.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.FeedbackRemarksDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackRemarksDetailsDto(
    @Json(name = "feedbackActionId")
    var feedbackActionId: Int? = null,

    @Json(name = "feedbackByEmployeeId")
    var feedbackByEmployeeId: String? = null,

    @Json(name = "feedbackDate")
    var feedbackDate: String? = null,

    @Json(name = "feedbackRating")
    var feedbackRating: Int? = null,

    @Json(name = "feedbackRemarks")
    var feedbackRemarks: String? = null

) : BaseDto<FeedbackRemarksDetails> {

    /**
     * Absent and zero cannot be told apart after mapping: a null feedbackRating and a rating of 0
     * both yield 0, and the same holds for feedbackActionId.
     */
    override fun toDomainModel(): FeedbackRemarksDetails {
        return FeedbackRemarksDetails(
            feedbackRemarks = feedbackRemarks.orEmpty(),
            feedbackActionId = feedbackActionId ?: 0,
            feedbackRating = feedbackRating ?: 0,
            feedbackDate = feedbackDate.orEmpty(),
            feedbackByEmployeeId = feedbackByEmployeeId.orEmpty(),
        )
    }
}
