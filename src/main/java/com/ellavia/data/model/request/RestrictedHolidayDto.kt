/*
 * Holds one restricted holiday as read from JSON and maps it to the domain RestrictedHoliday,
 * replacing nulls with 0, an empty name or a date.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.RestrictedHoliday
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class RestrictedHolidayDto(
        @Json(name = "holidayId") val holidayId: Int? = null,
        @Json(name = "holidayName") val holidayName: String? = null,
        @Json(name = "holidayDate")  val holidayDate :String? =null
) : BaseDto<RestrictedHoliday> {
    override fun toDomainModel(): RestrictedHoliday {
        return RestrictedHoliday(
            id = holidayId ?: 0,
            name = holidayName.orEmpty(),
            dateTime = holidayDate?.toClearanceDateTime() ?:DateTime()

        )
    }
}
