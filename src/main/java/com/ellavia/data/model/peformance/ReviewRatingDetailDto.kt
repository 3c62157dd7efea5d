package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.ReviewRatingDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property is nullable and defaults to null, so an object with any subset of the thirteen
 * keys, or an empty object, still yields an instance.
 */
@JsonClass(generateAdapter = true)
data class ReviewRatingDetailDto(
    @Json(name = "competencyRating")
    var competencyRating: Double? = null,
    @Json(name = "competencyScore")
    var competencyScore: Double? = null,
    @Json(name = "displayReview")
    var displayReview: String? = null,
    @Json(name = "employeeId")
    var employeeId: Int? = null,
    @Json(name = "employeeReviewId")
    var employeeReviewId: Int? = null,
    @Json(name = "finalReviewRating")
    var finalReviewRating: Double? = null,
    @Json(name = "reviewCycleEndPeriod")
    var reviewCycleEndPeriod: String? = null,
    @Json(name = "reviewCyclePeriod")
    var reviewCyclePeriod: String? = null,
    @Json(name = "reviewCycleStartPeriod")
    var reviewCycleStartPeriod: String? = null,
    @Json(name = "reviewRating")
    var reviewRating: Double? = null,
    @Json(name = "reviewScore")
    var reviewScore: Double? = null,
    @Json(name = "scaleDescription")
    var scaleDescription: String? = null,
    @Json(name = "scaleName")
    var scaleName: String? = null
) : BaseDto<ReviewRatingDetails> {
    /**
     * Replaces each null with 0.0, 0 or an empty string, so a missing key and an explicit zero
     * look the same downstream; for example, a reviewScore of null becomes 0.0, while 3.5 passes
     * through unchanged.
     */
    override fun toDomainModel(): ReviewRatingDetails {
        return ReviewRatingDetails(
            reviewScore = reviewScore ?: 0.0,
            reviewCycleEndPeriod = reviewCycleEndPeriod.orEmpty(),
            displayReview = displayReview.orEmpty(),
            employeeReviewId = employeeReviewId ?: 0,
            employeeId = employeeId ?: 0,
            reviewRating = reviewRating ?: 0.0,
            reviewCycleStartPeriod = reviewCycleStartPeriod.orEmpty(),
            scaleDescription = scaleDescription.orEmpty(),
            finalReviewRating = finalReviewRating ?: 0.0,
            competencyScore = competencyScore ?: 0.0,
            reviewCyclePeriod = reviewCyclePeriod.orEmpty(),
            scaleName = scaleName.orEmpty(),
            competencyRating = competencyRating ?: 0.0
        )
    }
}
