package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.PerformanceReviewCompetencyDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceReviewCompetencyDetailsDto(

    @Json(name = "reviewCompetencyDetails")
    val reviewCompetencyDetails: List<ReviewCompetencyDetailDto>?

) : BaseDto<PerformanceReviewCompetencyDetails> {
    /**
     * A missing or null list becomes an empty list, so the domain model never holds null here.
     */
    override fun toDomainModel(): PerformanceReviewCompetencyDetails {
        return PerformanceReviewCompetencyDetails(
            reviewCompetencyDetails?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
