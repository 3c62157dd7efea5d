/*
 * Holds one feedback entry as read from JSON, with every field nullable, and maps it to the
 * FeedbackRemarksDetails domain model, giving each absent value a fixed fallback.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.FeedbackRemarksDetails
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.Date

@JsonClass(generateAdapter = true)
data class FeedbackRemarksDetailsDto(
    @Json(name = "feedbackActionId")
    val feedbackActionId: Int? = null,
    @Json(name = "feedbackByEmployeeId")
    val feedbackByEmployeeId: Int? = null,
    @Json(name = "feedbackDate")
    val feedbackDate: Date? = null,
    @Json(name = "feedbackRating")
    val feedbackRating: Int? = null,
    @Json(name = "feedbackRemarks")
    val feedbackRemarks: String? = null
): BaseDto<FeedbackRemarksDetails> {
    /**
     * A null date becomes DateTime() at the moment of mapping, so mapping the same DTO twice can
     * give two different dates; null numbers become 0.
     */
    override fun toDomainModel() = FeedbackRemarksDetails(
        feedbackActionId ?: 0,
        feedbackByEmployeeId ?: 0,
        feedbackDate?.toDateTime() ?: DateTime(),
        feedbackRating ?: 0,
        feedbackRemarks ?: ""
    )
}
