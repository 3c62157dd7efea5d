/*
 * Holds one review competency as read from JSON and turns it into the domain model
 * ReviewCompetencyDetail, putting a fixed default in place of each missing value.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.peformance.CompetencyRatingDetailDto
import com.ellavia.domain.model.performancereview.ReviewCompetencyDetail
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Every property is nullable and defaults to null, so an instance can be built when JSON keys are
 * absent or null; generateAdapter = true makes Moshi use the generated adapter class below.
 */
@JsonClass(generateAdapter = true)
data class ReviewCompetencyDetailDto(
    @Json(name = "competencyName")
    val competencyName: String? = null,
    @Json(name = "competencyRatingDetails")
    val competencyRatingDetails: List<CompetencyRatingDetailDto>? = null,
    @Json(name = "competencyWeightage")
    val competencyWeightage: Int? = null,
    @Json(name = "customRatingCodeId")
    val customRatingCodeId: Int? = null,
    @Json(name = "employeeReviewId")
    val employeeReviewId: Int? = null,
    @Json(name = "finalCompetencyReviewRating")
    val finalCompetencyReviewRating: Double? = null,
    @Json(name = "ratingType")
    val ratingType: String? = null,
    @Json(name = "reviewCompetencyId")
    val reviewCompetencyId: Int? = null,
    @Json(name = "targetDueDate")
    val targetDueDate: String? = null
):BaseDto<ReviewCompetencyDetail>{
    override fun toDomainModel(): ReviewCompetencyDetail {
        return ReviewCompetencyDetail(
            competencyName = competencyName?: "",
            competencyRatingDetails =competencyRatingDetails?.map{it.toDomainModel()} ?: emptyList(),
            competencyWeightage =competencyWeightage ?: 0,
            customRatingCodeId =customRatingCodeId ?: 0,
            employeeReviewId =employeeReviewId ?: 0,
            finalCompetencyReviewRating =finalCompetencyReviewRating ?: 0.0,
            ratingType =ratingType?: "",
            reviewCompetencyId =reviewCompetencyId?: 0,
            targetDueDate =targetDueDate?.toClearanceDateTime()?: DateTime()
        )
    }
}
