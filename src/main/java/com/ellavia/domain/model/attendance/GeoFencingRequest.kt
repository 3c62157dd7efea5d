/*
 * Carries a device's identity, geofencing flag and coordinates; @SerializedName pins each JSON
 * key, so renaming a Kotlin property leaves the serialized form unchanged.
 */
package com.ellavia.domain.model.attendance

import com.google.gson.annotations.SerializedName

data class GeoFencingRequest(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("allowGeoFencing")
    val allowGeoFencing: Boolean,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
