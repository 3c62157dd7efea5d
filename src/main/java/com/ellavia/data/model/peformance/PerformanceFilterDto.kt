/*
 * Holds a performance cycle filter read from JSON and maps it to the domain PerformanceFilter.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.PerformanceFilter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceFilterDto(
    @Json(name = "performanceCycleId")
    var performanceCycleId: Int? = null,
    @Json(name = "performanceCyclePeriod")
    var performanceCyclePeriod: String? = null,
) : BaseDto<PerformanceFilter> {
    /**
     * Nulls become "" and 0, and the period is passed before the id.
     */
    override fun toDomainModel(): PerformanceFilter {
        return PerformanceFilter (
            performanceCyclePeriod ?: "" ,
            performanceCycleId ?: 0,
        )
    }
}
