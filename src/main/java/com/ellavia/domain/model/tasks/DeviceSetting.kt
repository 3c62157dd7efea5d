/*
 * Holds one device's identifiers, notification token and device and app versions as a
 * Gson-serializable record whose JSON keys match the property names.
 */
package com.ellavia.domain.model.tasks

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit sourceType and isNewAppCall, which then default to "M" and true.
 */
data class DeviceSetting(
    @SerializedName("uid")
    val uid : Int,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("imeiNumber")
    val imeiNumber: String,
    @SerializedName("clientNotificationToken")
    val clientNotificationToken: String,
    @SerializedName("sourceType")
    val sourceType: String = "M",
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("deviceVersion")
    val deviceVersion: String,
    @SerializedName("ellaViaVersion")
    val ellaViaVersion: String,
    @SerializedName("isNewAppCall")
    val isNewAppCall: Boolean = true
)
