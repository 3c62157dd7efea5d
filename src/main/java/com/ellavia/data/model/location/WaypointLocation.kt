/*
 * One waypoint read from lowercase JSON keys; address and coordinates are required, while
 * timestamp may be absent or null.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaypointLocation(

    @Json(name = "address")
    val address: String,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "timestamp")
    val timestamp: String?
)
