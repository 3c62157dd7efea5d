/*
 * Holds the body of an attendance punch request: employee, GPS position and accuracy, punch time,
 * remarks, two uploaded photo names and paths, device details and workplace. Gson takes each JSON
 * key from its @SerializedName annotation, not from the property name.
 */
package com.ellavia.domain.model.attendance

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass every field that has no default. requestType, attendanceSource, attendanceType
 * and IsOldAndroidApplication fall back to fixed constants, while officeId, cityCode, faceId and
 * tripId default to null. Two keys are capitalized, "IsOldAndroidApplication" and "TripId", and
 * tripId is sent under "TripId", so editing an annotation changes what is sent.
 */
data class SubmitRequest(
    @SerializedName("requestType")
    val requestType: String = "A",

    @SerializedName("attendanceSource")
    val attendanceSource: String = "M",

    @SerializedName("attendanceType")
    val attendanceType: String = "Online",

    @SerializedName("employeeId")
    val employeeId: Int,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("geoAccuracy")
    val geoAccuracy: String,

    @SerializedName("geoLocation")
    val geoLocation: String?,

    @SerializedName("isOfflineAttendance")
    val isOfflineAttendance: Boolean,

    @SerializedName("isSpecificPeriod")
    val isSpecificPeriod: Boolean,

    @SerializedName("specificPeriodDays")
    val specificPeriodDays: Int,

    @SerializedName("punchTime")
    val punchTime: String,

    @SerializedName("remarks")
    val remarks: String,

    @SerializedName("uploadedPhotoOneName")
    val uploadedPhotoOneName: String,

    @SerializedName("uploadedPhotoOnePath")
    val uploadedPhotoOnePath: String,

    @SerializedName("uploadedPhotoTwoName")
    val uploadedPhotoTwoName: String,

    @SerializedName("uploadedPhotoTwoPath")
    val uploadedPhotoTwoPath: String,

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("deviceImei")
    val deviceImei: String,

    @SerializedName("deviceName")
    val deviceName: String,

    @SerializedName("deviceVersion")
    val deviceVersion: String,

    @SerializedName("IsOldAndroidApplication")
    val IsOldAndroidApplication: Int = 0,

    @SerializedName("workplaceId")
    val workplaceId: Int,

    @SerializedName("officeId")
    val officeId: Int? = null,

    @SerializedName("cityCode")
    val cityCode: String? = null,

    @SerializedName("faceId")
    val faceId: String? = null,

    @SerializedName("TripId")
    val tripId: String? = null
)
