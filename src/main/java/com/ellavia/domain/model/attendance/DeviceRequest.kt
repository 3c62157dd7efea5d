/*
 * Gson-serialized device description, each field under its SerializedName key; sourceType defaults
 * to "M" when the caller omits it.
 */
package com.ellavia.domain.model.attendance

import com.google.gson.annotations.SerializedName

data class DeviceRequest(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("imeiNumber") val imeiNumber: String,
    @SerializedName("sourceType") val sourceType: String = "M",
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("deviceVersion") val deviceVersion: String,
    @SerializedName("ellaViaVersion") val ellaViaVersion: String
)
