/*
 * Holds one Moshi-parsed activity-log entry and maps it to the domain ActivityLog, filling in
 * every missing value so the domain object receives no nulls.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityLogDto(
    @Json(name = "changeDate")
    val changeDate: String?,
    @Json(name = "employeeImage")
    val employeeImage: String?,
    @Json(name = "employeeName")
    val employeeName: String?,
    @Json(name = "message")
    val message: String?
): BaseDto<ActivityLog> {
    override fun toDomainModel(): ActivityLog {
        // If toClearanceDateTime() yields null, the entry falls back to currentTime(). Each string
        // uses orEmpty(), so a null becomes an empty string.
        return ActivityLog(
            changeDate = changeDate.toClearanceDateTime() ?: currentTime(),
            employeeImage = employeeImage.orEmpty(),
            employeeName = employeeName.orEmpty(),
            message = message.orEmpty(),
        )
    }
}
