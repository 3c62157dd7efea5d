/*
 * Holds the optional totalDeduction read from JSON and maps it to the domain
 * AttendanceLateEarlyCount, turning a missing or null value into 0.0.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.attendance.AttendanceLateEarlyCount
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttendanceLateEarlyCountDto(
    @Json(name = "totalDeduction")
    val totalDeduction: Double? = null,
) : BaseDto<AttendanceLateEarlyCount> {
    override fun toDomainModel(): AttendanceLateEarlyCount {
        return AttendanceLateEarlyCount(
            totalDeduction = totalDeduction ?: 0.0
        )
    }
}
