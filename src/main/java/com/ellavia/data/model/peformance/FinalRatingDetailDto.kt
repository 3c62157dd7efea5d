package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.FinalRatingDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinalRatingDetailDto(
    @Json(name = "performanceRatingDetails")
    var performanceRatingDetails: PerformanceRatingDetailsDto? = null,
    @Json(name = "reviewRatingDetails")
    var reviewRatingDetails: List<ReviewRatingDetailDto>? = null
) : BaseDto<FinalRatingDetail> {
    override fun toDomainModel(): FinalRatingDetail {
        // A missing performanceRatingDetails stays null in the domain model, while a missing
        // reviewRatingDetails list becomes empty.
        return FinalRatingDetail(
            performanceRatingDetails = performanceRatingDetails?.toDomainModel(),
            reviewRatingDetails = reviewRatingDetails?.map { it.toDomainModel() }.orEmpty()
        )

    }
}
