/*
 * Holds one review KRA row as read from JSON, with every field nullable, and converts it to the
 * domain ReviewKraBasicDetails, where no field is null.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.ReviewKraBasicDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewKraBasicDetailsDto(
    @Json(name = "employeeId")
    var employeeId: Int? = null,

    @Json(name = "employeeReviewId")
    var employeeReviewId: Int? = null,

    @Json(name = "finalKraReviewRating")
    var finalKraReviewRating: Double? = null,

    @Json(name = "groupId")
    var groupId: Int? = null,

    @Json(name = "groupName")
    var groupName: String? = null,

    @Json(name = "kraName")
    var kraName: String? = null,

    @Json(name = "kraWeightage")
    var kraWeightage: Int? = null,

    @Json(name = "reviewKraId")
    var reviewKraId: Int? = null,
) : BaseDto<ReviewKraBasicDetails> {
    /**
     * Each missing field falls back to 0, 0.0 or an empty string. For example, JSON without
     * reviewKraId and with kraWeightage 20 maps to reviewKraId 0 and kraWeightage 20. The domain
     * model therefore cannot tell an absent value from a real zero or an empty name.
     */
    override fun toDomainModel(): ReviewKraBasicDetails {
        return ReviewKraBasicDetails(
            finalKraReviewRating = finalKraReviewRating ?: 0.0,
            groupId = groupId ?: 0,
            groupName = groupName ?: "",
            employeeReviewId = employeeReviewId ?: 0,
            kraWeightage = kraWeightage ?: 0,
            reviewKraId = reviewKraId ?: 0,
            kraName = kraName ?: "",
            employeeId = employeeId ?: 0
        )
    }
}
