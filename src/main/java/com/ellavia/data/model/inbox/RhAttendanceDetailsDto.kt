/*
 * Carries one attendance day's shift times and half-day statuses from JSON and maps them to the
 * domain RhInboxDetails, replacing each null with a fallback.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.RhInboxDetails
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Has Moshi generate this class's adapter at build time.
 */
@JsonClass(generateAdapter = true)
data class RhAttendanceDetailsDto(

    @Json(name = "attendanceDate")
    val attendanceDate: String?,

    @Json(name = "employeeId")
    val employeeId: Int?,

    @Json(name = "shiftCode")
    val shiftCode: String?,

    @Json(name = "shiftEndTime")
    val shiftEndTime: String?,

    @Json(name = "shiftStartTime")
    val shiftStartTime: String?,

    @Json(name = "updatedFirstHalfStatus")
    val updatedFirstHalfStatus: String?,

    @Json(name = "updatedSecondHalfStatus")
    val updatedSecondHalfStatus: String?
) : BaseDto<RhInboxDetails> {
    /**
     * employeeId defaults to 0 and strings to empty. attendanceDate goes through
     * toClearanceDateTime, and when the date is null, or its conversion gives null, Joda's
     * DateTime() supplies the current moment instead.
     */
    override fun toDomainModel() = RhInboxDetails(
        employeeId = employeeId ?: 0,
        shiftStartTime = shiftStartTime.orEmpty(),
        shiftEndTime = shiftEndTime.orEmpty(),
        shiftCode = shiftCode.orEmpty(),
        attendanceDate = attendanceDate?.toClearanceDateTime() ?: DateTime(),
        updatedFirstHalfStatus = updatedFirstHalfStatus.orEmpty(),
        updatedSecondHalfStatus = updatedSecondHalfStatus.orEmpty()
    )
}
