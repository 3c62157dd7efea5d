/*
 * Holds a trip location with capitalized JSON keys; address and timeStamp are required strings,
 * while coordinates default to 0.0.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripLocationLite(
    @Json(name = "Address")
    val address: String,
    @Json(name = "TimeStamp")
    val timeStamp: String,
    @Json(name = "Latitude")
    val latitude: Double = 0.0,
    @Json(name = "Longitude")
    val longitude: Double = 0.0
)
