/*
 * Holds one KRA review row as read from JSON, with every field optional and defaulting to null,
 * and turns it into the domain ReviewKraBasicDetails for the rest of the app.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.ReviewKraBasicDetails
import com.ellavia.domain.util.toCorrectValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewKraBasicDetailsDto(
    @Json(name = "employeeId") val employeeId: Int? = null,
    @Json(name = "employeeReviewId") val employeeReviewId: Int? = null,
    @Json(name = "finalKraReviewRating") val finalKraReviewRating: Double? = null,
    @Json(name = "groupId") val groupId: Int? = null,
    @Json(name = "groupName") val groupName: String? = null,
    @Json(name = "kraName") val kraName: String? = null,
    @Json(name = "kraWeightage") val kraWeightage: Int? = null,
    @Json(name = "reviewKraId") val reviewKraId: Int? = null,
): BaseDto<ReviewKraBasicDetails> {
    /**
     * Each null becomes 0, 0.0 or an empty string, so the domain object never holds null. The
     * rating gets its default before toCorrectValue is applied, so that call never sees null.
     */
    override fun toDomainModel() = ReviewKraBasicDetails(
        employeeId = employeeId ?: 0,
        employeeReviewId = employeeReviewId ?: 0,
        finalKraReviewRating = (finalKraReviewRating ?: 0.0).toCorrectValue(),
        groupId = groupId ?: 0,
        groupName = groupName ?: "",
        kraName = kraName ?: "",
        kraWeightage = kraWeightage ?: 0,
        reviewKraId = reviewKraId ?: 0,
    )
}
