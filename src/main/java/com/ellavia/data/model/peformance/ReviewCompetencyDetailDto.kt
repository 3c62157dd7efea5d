/*
 * Holds one competency entry of a performance review as read from JSON, with every field nullable
 * and defaulting to null so absent keys are allowed, and turns it into a ReviewCompetencyDetails
 * domain object.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.ReviewCompetencyDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ReviewCompetencyDetailDtoJsonAdapter falls back to this constructor's defaults when keys are
 * missing, so each parameter here needs a default.
 */
@JsonClass(generateAdapter = true)
data class ReviewCompetencyDetailDto(
    @Json(name = "competencyName")
    var competencyName: String? = null,
    @Json(name = "competencyRatingDetails")
    var competencyRatingDetails: List<CompetencyRatingDetailDto>? = null,
    @Json(name = "competencyWeightage")
    var competencyWeightage: Int? = null,
    @Json(name = "customRatingCodeId")
    var customRatingCodeId: Int? = null,
    @Json(name = "employeeReviewId")
    var employeeReviewId: Int? = null,
    @Json(name = "finalCompetencyReviewRating")
    var finalCompetencyReviewRating: Double? = null,
    @Json(name = "ratingType")
    var ratingType: String? = null,
    @Json(name = "reviewCompetencyId")
    var reviewCompetencyId: Int? = null,
    @Json(name = "targetDueDate")
    var targetDueDate: String? = null
) : BaseDto<ReviewCompetencyDetails> {
    /**
     * Swaps each null for an empty string, zero or an empty list, so a missing weightage and an
     * explicit 0 both arrive as 0; nested rating details are converted one by one, keeping list
     * order.
     */
    override fun toDomainModel(): ReviewCompetencyDetails {
        return ReviewCompetencyDetails(
            competencyName = competencyName ?: "",
            competencyRatingDetails = competencyRatingDetails?.map { it.toDomainModel() } ?: emptyList(),
            competencyWeightage = competencyWeightage ?: 0,
            customRatingCodeId = customRatingCodeId ?: 0,
            employeeReviewId = employeeReviewId ?: 0,
            finalCompetencyReviewRating = finalCompetencyReviewRating ?: 0.0,
            ratingType = ratingType ?: "",
            reviewCompetencyId = reviewCompetencyId ?: 0,
            targetDueDate = targetDueDate ?: ""
        )
    }
}
