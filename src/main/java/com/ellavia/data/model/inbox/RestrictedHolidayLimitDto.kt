/*
 * Holds a yearly restricted-holiday quota, how many were availed against how many are allowed, and
 * converts it to the domain RestrictedHolidayLimit.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.RestrictedHolidayLimit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestrictedHolidayLimitDto(
    @Json(name = "availedRestrictedHoliday") val availedRestrictedHoliday: Int? = null,
    @Json(name = "restrictedHolidayCountInYear") val restrictedHolidayCountInYear: Int? = null,
) : BaseDto<RestrictedHolidayLimit> {

    /**
     * A count missing from the JSON maps to 0, so an empty object yields a limit of 0 of 0.
     */
    override fun toDomainModel(): RestrictedHolidayLimit {
        return RestrictedHolidayLimit(
            availedRestrictedHoliday = availedRestrictedHoliday ?: 0,
            restrictedHolidayCountInYear = restrictedHolidayCountInYear ?: 0
        )
    }

}
