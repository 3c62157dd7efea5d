/*
 * Holds a review's id and its cycle period label as parsed from JSON, and maps them to the domain
 * ReviewPeriod with a missing id becoming 0 and a missing label becoming an empty string.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.ReviewPeriod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewPeriodDto(
    @Json(name = "employeeReviewId") var employeeReviewId: Int? = null,
    @Json(name = "reviewCyclePeriod") var reviewCyclePeriod: String? = null
) : BaseDto<ReviewPeriod> {
    override fun toDomainModel(): ReviewPeriod {
        return ReviewPeriod(
            employeeReviewId = employeeReviewId ?: 0,
            reviewCyclePeriod = reviewCyclePeriod.orEmpty()
        )
    }
}
