/*
 * Carries the data sent to start a trip: Title and TripSource are required, while the start
 * location and the device and app details default to null when omitted. Only title is mutable
 * after construction.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartTripPayload(
    @Json(name = "Title")
    var title: String,
    @Json(name = "TripSource")
    val tripSource: String,
    @Json(name = "StartLocation")
    val startLocation: TripLocationLite? = null,
    @Json(name = "DeviceName")
    val deviceName: String? = null,
    @Json(name = "DeviceVersion")
    val deviceVersion: String? = null,
    @Json(name = "DeviceId")
    val deviceId: String? = null,
    @Json(name = "EllaviaVersion")
    val appVersion: String? = null
)
