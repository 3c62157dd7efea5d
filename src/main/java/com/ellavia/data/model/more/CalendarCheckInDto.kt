/*
 * Holds one calendar check-in entry as JSON strings and maps it to the domain CalendarCheckIn,
 * parsing only the attendance date into a DateTime.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.CalendarCheckIn
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class CalendarCheckInDto(
    @Json(name = "attendanceDate") val attendanceDate: String? = null,
    @Json(name = "codeDescription") val codeDescription: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "punchDateTime") val punchDateTime: String?
) : BaseDto<CalendarCheckIn> {
    /**
     * A null attendanceDate, or one that toClearanceDateTime cannot turn into a date, becomes the
     * current time; punchDateTime is passed on unparsed, and a null there becomes empty.
     */
    override fun toDomainModel(): CalendarCheckIn {
        return CalendarCheckIn(
            attendanceDate = attendanceDate?.toClearanceDateTime() ?: DateTime.now(),
            codeDescription = codeDescription ?: "",
            color = color ?: "",
            punchDateTime = punchDateTime ?: "",
        )
    }
}
