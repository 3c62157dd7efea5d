/*
 * Describes a place through nullable geometry, a validity flag, a numeric place id and a types
 * string.
 */
package com.ellavia.domain.model.attendance

data class LocationDetail(
    val geometry: Geometry?,
    val isValidGeoLocation: Boolean,
    val placeId: Int,
    val types: String
)
