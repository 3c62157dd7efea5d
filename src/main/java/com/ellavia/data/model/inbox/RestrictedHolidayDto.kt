/*
 * Maps a restricted-holiday record read from JSON by Moshi into the domain RestrictedHoliday,
 * replacing every absent field with a fixed fallback so the domain object holds no nulls. Employee
 * details come from employeeInfo(), which is inherited from BaseDetailDto.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.RestrictedHoliday
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every constructor parameter defaults to null, so JSON that lacks any of these keys still
 * produces an instance.
 */
@JsonClass(generateAdapter = true)
data class RestrictedHolidayDto(
    @Json(name = "calendarId") val calendarId: Int? = null,
    @Json(name = "holidayId") val holidayId: Int? = null,
    @Json(name = "holidayName") val holidayName: String? = null,
    @Json(name = "remarks") val remarks: String? = null,
    @Json(name = "requestId") val requestId: Int? = null,
    @Json(name = "requestedDate") val requestedDate: Date? = null,
    @Json(name = "restrictedHolidayDate") val restrictedHolidayDate: Date? = null,
    @Json(name = "restrictedHolidayDayName") val restrictedHolidayDayName: String? = null,
    @Json(name = "restrictedHolidayYear") val restrictedHolidayYear: Int? = null,
    @Json(name = "cancelRemarks") val cancelRemarks: String? = null,
) : BaseDetailDto(), BaseDto<RestrictedHoliday> {

    /**
     * Null ints become 0 and null strings become empty. For the two dates, whenever toDateTime()
     * yields null the current time is used instead, so a missing date reads as now rather than
     * failing.
     */
    override fun toDomainModel(): RestrictedHoliday {
        return RestrictedHoliday(
            employeeInfo = employeeInfo(),
            calendarId = calendarId ?: 0,
            holidayId = holidayId ?: 0,
            holidayName = holidayName ?: "",
            remarks = remarks ?: "",
            requestId = requestId ?: 0,
            requestedDate = requestedDate.toDateTime() ?: currentTime(),
            restrictedHolidayDate = restrictedHolidayDate.toDateTime() ?: currentTime(),
            restrictedHolidayDayName = restrictedHolidayDayName ?: "",
            restrictedHolidayYear = restrictedHolidayYear ?: 0,
            cancelRemarks = cancelRemarks ?: ""
        )
    }
}
