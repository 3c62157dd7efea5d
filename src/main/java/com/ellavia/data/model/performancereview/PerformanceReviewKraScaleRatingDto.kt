/*
 * Holds the JSON for a KRA rating scale (a list of rating detail entries and a scale value) and
 * maps it into ScaleRating.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.ScaleRating
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceReviewKraScaleRatingDto(
    @Json(name = "scaleRatingDetails")
    val scaleRatingDetails: List<ScaleRatingDetailDto>? = null,
    @Json(name = "scaleValue")
    val scaleValue: Int? = null
) : BaseDto<ScaleRating> {

    /**
     * Absent details become an empty list and an absent scaleValue becomes 0, so a missing value
     * can't be told apart from a real 0.
     */
    override fun toDomainModel(): ScaleRating {
        return ScaleRating(
            scaleRatingDetails = scaleRatingDetails?.map { it.toDomainModel() } ?: emptyList(),
            scaleValue = scaleValue ?: 0
        )
    }
}
