/*
 * One waypoint read from uppercase JSON keys; every field is non-null, so decoding fails on absent
 * or null values.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Waypoint(
    @Json(name = "ADDRESS")
    val address: String,
    @Json(name = "LATITUDE")
    val latitude: Double,
    @Json(name = "LONGITUDE")
    val longitude: Double,
    @Json(name = "TIMESTAMP")
    val timestamp: String,
)
