/*
 * Turns a parsed restricted holiday record into the domain RestrictedHolidayFrom and fills every
 * missing field with a default, so the domain object holds no nulls. The JSON key
 * restrictedHolidayDate fills holidayDate, and the employee data comes from the inherited
 * employeeInfo().
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.request.RestrictedHolidayFrom
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class RestrictedHolidayFormDto(
    @Json(name = "holidayId")
    val holidayId: Int? = null,
    @Json(name = "holidayName")
    val holidayName: String? = null,
    @Json(name = "restrictedHolidayDayName")
    val restrictedHolidayDayName: String? = null,
    @Json(name = "remarks")
    val remarks: String? = null,
    @Json(name = "restrictedHolidayDate")
    val holidayDate: String? = null,
    @Json(name = "cancelRemarks")
    val cancelRemarks: String? = null
) : BaseDetailDto(), BaseDto<RestrictedHolidayFrom> {

    override fun toDomainModel(): RestrictedHolidayFrom {
        // Arguments are positional, so their order must match the constructor. A null holidayId
        // becomes 0 and null strings become "". A null date becomes DateTime(), which is the
        // current instant.
        return RestrictedHolidayFrom(
            holidayId ?: 0,
            holidayName.orEmpty(),
            holidayDate?.toClearanceDateTime() ?: DateTime(),
            remarks.orEmpty(),
            restrictedHolidayDayName.orEmpty(),
            cancelRemarks.orEmpty(),
            employeeInfo()
        )
    }
}
