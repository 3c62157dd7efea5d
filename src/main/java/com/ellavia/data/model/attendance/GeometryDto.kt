/*
 * Holds a location and a location type read from JSON and maps them to the domain Geometry,
 * turning a missing location type into an empty string.
 */
package com.ellavia.data.model.attendance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.attendance.Geometry
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeometryDto(
    @Json(name = "location")
    val location: LocationDto?,
    @Json(name = "locationType")
    val locationType: String?
) : BaseDto<Geometry> {
    override fun toDomainModel(): Geometry {
        return Geometry(location = location?.toDomainModel(),locationType.orEmpty())
    }
}
