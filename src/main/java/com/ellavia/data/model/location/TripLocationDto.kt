/*
 * Holds one trip location as received, with the JSON timestamp key mapped to a Date, and converts
 * it to a TripLocation with defaults for missing values.
 */
package com.ellavia.data.model.location

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.location.TripLocation
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class TripLocationDto(
    @Json(name = "address")
    val address: String?,
    @Json(name = "lat")
    val lat: Double?,
    @Json(name = "lng")
    val lng: Double?,
    @Json(name = "timestamp")
    val date: Date?
) : BaseDto<TripLocation> {
    /**
     * A missing address becomes empty and missing coordinates become 0.0. When toDateTime gives
     * null, both timestamp fields fall back to currentTime().
     */
    override fun toDomainModel(): TripLocation {
        return TripLocation(
            address = address.orEmpty(),
            lat = lat ?: 0.0,
            lng = lng ?: 0.0,
            timestamp = DateTimeUtil.formatDate(date.toDateTime() ?: currentTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS"),
            timestampLong = (date.toDateTime() ?: currentTime()).millis
        )
    }
}
