/*
 * Pairs a nullable location with a location-type string, so callers must handle absent
 * coordinates.
 */
package com.ellavia.domain.model.attendance

data class Geometry(
    val location: Location?,
    val locationType: String
)
