/*
 * Holds a latitude and longitude read from JSON and maps them to the domain Location, using 0.0
 * when either is missing or null, so a missing coordinate reads as zero.
 */
package com.ellavia.data.model.attendance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.attendance.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationDto(
    @Json(name = "latitude")
    val latitude: Double?,
    @Json(name = "longitude")
    val longitude: Double?
) : BaseDto<Location> {
    override fun toDomainModel(): Location {
        return Location(latitude = latitude ?: 0.0, longitude = longitude ?: 0.0)
    }
}
