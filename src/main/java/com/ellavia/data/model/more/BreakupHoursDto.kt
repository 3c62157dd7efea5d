/*
 * Holds break-up hour totals as raw JSON strings and maps them to the domain BreakupHours.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.BreakupHours
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakupHoursDto(
    @Json(name = "shiftHours") val shiftHours: String?,
    @Json(name = "totalWorkingHours") val totalWorkingHours: String?,
    @Json(name = "totalBreakHours") val totalBreakHours: String?
) : BaseDto<BreakupHours> {
    /**
     * Each null string becomes empty, so the domain object never holds null.
     */
    override fun toDomainModel(): BreakupHours = BreakupHours(
        shiftHours = shiftHours ?: "",
        totalWorkingHours = totalWorkingHours ?: "",
        totalBreakHours = totalBreakHours ?: ""
    )
}
