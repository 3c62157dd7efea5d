/*
 * Carries one holiday entry as read from JSON and turns it into the domain Holiday. Every property
 * is nullable and defaults to null, so a response may leave out any key, and the conversion
 * supplies the fallbacks.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.Holiday
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class HolidayDto(
    @Json(name = "holidayId") val holidayId: Int? = null,
    @Json(name = "holidayName") val holidayName: String? = null,
    @Json(name = "holidayDate") val holidayDate: String? = null,
    @Json(name = "isNationalHoliday") val nationalHoliday: Boolean? = null,
    @Json(name = "dayName") val dayName: String? = null,
    @Json(name = "remarks") val remarks: String? = null,
    @Json(name = "isRestrictedHolidayApplicable") val restrictedHolidayApplicable: Boolean? = null,
) : BaseDto<Holiday> {
    /**
     * A missing id becomes 0, strings become empty and both flags become false. If holidayDate is
     * null, or its conversion gives null, dateTime becomes DateTime(), which is the current moment
     * in the default zone, so a holiday without a date shows up as now.
     */
    override fun toDomainModel(): Holiday = Holiday(
        id = holidayId ?: 0,
        name = holidayName ?: "",
        dateTime = holidayDate?.toClearanceDateTime() ?: DateTime(),
        nationalHoliday = nationalHoliday ?: false,
        dayName = dayName ?: "",
        restrictedHolidayApplicable = restrictedHolidayApplicable ?: false,
        remark = remarks ?: ""
    )
}
