package com.ellavia.data.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys are PascalCase, and appVersion goes out as "EllaviaVersion". The device fields and
 * the flags default to null.
 */
@JsonClass(generateAdapter = true)
data class AddWayPointPayLoad(
    @Json(name = "EndTrip") val endTrip: Boolean,
    @Json(name = "TripId") val tripId: String,
    @Json(name = "Waypoints") val waypoints: List<Waypoint>,
    @Json(name = "TripSource") val tripSource: String? = null,
    @Json(name = "DeviceName") val deviceName: String? = null,
    @Json(name = "DeviceVersion") val deviceVersion: String? = null,
    @Json(name = "DeviceId") val deviceId: String? = null,
    @Json(name = "EllaviaVersion") val appVersion: String? = null,
    @Json(name = "Invalid") val invalid: Boolean?= null
)
