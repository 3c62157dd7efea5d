/*
 * Holds the JSON for a KRA review (a KPI list, basic details and an untyped list of level-wise
 * rating entries) and maps it into PerformanceReviewKraDetails, which takes only the first two.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.PerformanceReviewKraDetails
import com.ellavia.domain.model.performancereview.ReviewKraBasicDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceReviewKraDetailsDto(
    @Json(name = "reviewKpiDetails")
    val reviewKpiDetails: List<ReviewKpiDetailDto>? = null,
    @Json(name = "reviewKraBasicDetails")
    val reviewKraBasicDetails: ReviewKraBasicDetailsDto? = null,
    @Json(name = "reviewKraRatingAchievementLevelWiseDetails")
    val reviewKraRatingAchievementLevelWiseDetails: List<Any>? = null
) : BaseDto<PerformanceReviewKraDetails> {

    override fun toDomainModel(): PerformanceReviewKraDetails {
        val details: ReviewKraBasicDetails? = reviewKraBasicDetails?.toDomainModel()
        return PerformanceReviewKraDetails(
            reviewKpiDetails = reviewKpiDetails?.map { it.toDomainModel() } ?: emptyList(),
            reviewKraBasicDetails = details
        )
    }
}
