/*
 * Carries performance rating fields parsed from JSON and converts them to the domain
 * PerformanceRatingDetails.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.PerformanceRatingDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so a JSON object that lacks any of these keys still yields an
 * instance.
 */
@JsonClass(generateAdapter = true)
data class PerformanceRatingDetailsDto(
    @Json(name = "displayAppraisal")
    var displayAppraisal: String? = null,
    @Json(name = "finalPerformanceRating")
    var finalPerformanceRating: Double? = null,
    @Json(name = "performancePeriod")
    var performancePeriod: String? = null,
    @Json(name = "performanceScaleDescription")
    var performanceScaleDescription: String? = null,
    @Json(name = "performanceScaleName")
    var performanceScaleName: String? = null
) : BaseDto<PerformanceRatingDetails> {
    /**
     * Missing strings become "" and a missing rating becomes 0.0; arguments go in the order scale
     * name, description, period, rating, appraisal, which differs from the declaration order.
     */
    override fun toDomainModel(): PerformanceRatingDetails {
        return PerformanceRatingDetails(
            performanceScaleName ?: "",
            performanceScaleDescription ?: "",
            performancePeriod ?: "",
            finalPerformanceRating ?: 0.0,
            displayAppraisal ?: "",
        )
    }
}
