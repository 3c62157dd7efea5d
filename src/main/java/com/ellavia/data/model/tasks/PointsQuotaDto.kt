/*
 * Carries four optional point counters from JSON and converts them to a PointsQuota domain model.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.PointsQuota
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsQuotaDto(
    @Json(name = "givenPoints")
    val givenPoints: Int? = null,
    @Json(name = "maxAllowedPoints")
    val maxAllowedPoints: Int? = null,
    @Json(name = "totalPoint")
    val totalPoint: Int? = null,
    @Json(name = "usedPoints")
    val usedPoints: Int? = null
) : BaseDto<PointsQuota> {
    /**
     * Each null counter becomes 0, so the domain model never holds null; for example, usedPoints
     * null and totalPoint 10 give 0 and 10.
     */
    override fun toDomainModel() = PointsQuota(
        totalPoint = totalPoint ?: 0,
        usedPoints = usedPoints ?: 0,
        givenPoints = givenPoints ?: 0,
        maxAllowedPoints = maxAllowedPoints ?: 0
    )
}
