/*
 * Carries the display name, display type and KRA id of one employee review, and maps them to
 * ReviewTypeDetail with null ids becoming 0 and null texts becoming empty strings.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.ReviewTypeDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so JSON that omits any key still parses.
 */
@JsonClass(generateAdapter = true)
data class ReviewTypeDetailDto(
    @Json(name = "employeeReviewId")
    val employeeReviewId: Int? = null,
    @Json(name = "reviewDisplayName")
    val reviewDisplayName: String? = null,
    @Json(name = "reviewDisplayType")
    val reviewDisplayType: String? = null,
    @Json(name = "reviewKraId")
    val reviewKraId: Int? = null
) : BaseDto<ReviewTypeDetail>{
    override fun toDomainModel() = ReviewTypeDetail(
        employeeReviewId = employeeReviewId ?: 0,
        reviewDisplayName = reviewDisplayName ?: "",
        reviewDisplayType = reviewDisplayType ?: "",
        reviewKraId = reviewKraId ?: 0
    )
}
