package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.peformance.LevelWiseReviewDetailDto
import com.ellavia.data.model.peformance.PromotionDetailDto
import com.ellavia.domain.model.performancereview.PerformanceReviewDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceReviewDetailsDto(
    @Json(name = "currentLevelReviewDetails") val currentLevelReviewDetails: CurrentLevelReviewDetailsDto? = null,
    @Json(name = "levelWiseReviewDetails") val levelWiseReviewDetails: List<LevelWiseReviewDetailDto>? = null,
    @Json(name = "promotionDetails") val promotionDetails: List<PromotionDetailDto>? = null,
    @Json(name = "reviewTypeDetails") val reviewTypeDetails: List<ReviewTypeDetailDto>? = null,
    @Json(name = "trainingDetails") val trainingDetails: List<TrainingDetailsDto>? = null,
    @Json(name = "salaryIncrementDetails") val salaryIncrementDetails: List<SalaryIncrementDetailsDto>? = null,
    @Json(name = "incrementAmountDetails") val incrementAmountDetails: List<IncrementAmountDetailsDto>? = null,

): BaseDto<PerformanceReviewDetails> {
    /**
     * Arguments are passed by position, so their order must match the PerformanceReviewDetails
     * constructor's parameter order. A missing list and an empty JSON array both map to
     * emptyList(), so the domain model cannot tell them apart.
     */
    override fun toDomainModel(): PerformanceReviewDetails {
        return PerformanceReviewDetails(
            currentLevelReviewDetails?.toDomainModel(),
            levelWiseReviewDetails?.map { it.toDomainModel() } ?: emptyList(),
            promotionDetails?.map { it.toDomainModel() } ?: emptyList(),
            reviewTypeDetails?.map { it.toDomainModel() } ?: emptyList(),
            trainingDetails?.map { it.toDomainModel() } ?: emptyList(),
            salaryIncrementDetails?.map { it.toDomainModel() } ?: emptyList(),
            incrementAmountDetails?.map { it.toDomainModel() } ?: emptyList(),
        )
    }
}
