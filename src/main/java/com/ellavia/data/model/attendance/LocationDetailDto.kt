/*
 * Carries a geometry, a validity flag, a placeId and types read from JSON, and maps them to the
 * domain LocationDetail with a fixed fallback for each missing value.
 */
package com.ellavia.data.model.attendance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.attendance.LocationDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationDetailDto(
    @Json(name = "geometry")
    val geometry: GeometryDto? = null,
    @Json(name = "isValidGeoLocation")
    val isValidGeoLocation: Boolean?,
    @Json(name = "placeId")
    val placeId: Int?,
    @Json(name = "types")
    val types: String?
) : BaseDto<LocationDetail> {
    override fun toDomainModel(): LocationDetail {
        // A payload holding only placeId 7 maps to geometry null, isValidGeoLocation false,
        // placeId 7 and types as an empty string.
        return LocationDetail(
            geometry = geometry?.toDomainModel(),
            isValidGeoLocation = isValidGeoLocation?:false,
            placeId = placeId ?: 0,
            types = types?:"",
        )
    }
}
