package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewKeyResultAreaDetailDto(
    @Json(name = "reviewKpiDetails")
    var reviewKpiDetails: List<ReviewKpiDetailDto>? = null,
    @Json(name = "reviewKraBasicDetails")
    var reviewKraBasicDetails: ReviewKraBasicDetailsDto? = null,
    @Json(name = "reviewKraRatingAchievementLevelWiseDetails")
    var reviewKraRatingAchievementLevelWiseDetails: List<ReviewKraRatingAchievementLevelWiseDetailDto>? = null
): BaseDto<ReviewKeyResultAreaDetails> {
    override fun toDomainModel(): ReviewKeyResultAreaDetails {
      // Absent lists become empty lists, so the domain object never receives a null list, while
      // missing basic details stay null.
      return  ReviewKeyResultAreaDetails(reviewKpiDetails = reviewKpiDetails?.map { it.toDomainModel() } ?: emptyList(),
            reviewKraBasicDetails = reviewKraBasicDetails?.toDomainModel(),
            reviewKraRatingAchievementLevelWiseDetails = reviewKraRatingAchievementLevelWiseDetails?.map { it.toDomainModel() } ?: emptyList())
    }
}
