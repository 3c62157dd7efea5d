/*
 * Carries one attendance punch as parsed from JSON. Every field is nullable and defaults to null,
 * so any key may be missing. It maps to MarkAttendanceDetail with fixed fallback values.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.MarkAttendanceDetail
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class MarkAttendanceDetailDto(
    @Json(name = "punchTime")
    val punchTime: String?=null,
    @Json(name = "remarks")
    val remarks: String?=null,
    @Json(name = "uploadedPhotoOneName")
    val uploadedPhotoOneName: String?=null,
    @Json(name = "uploadedPhotoOnePath")
    val uploadedPhotoOnePath: String?=null,
    @Json(name = "uploadedPhotoTwoName")
    val uploadedPhotoTwoName: String?=null,
    @Json(name = "uploadedPhotoTwoPath")
    val uploadedPhotoTwoPath: String?=null,
    @Json(name = "attendanceSource")
    val attendanceSource: String?=null,
    @Json(name = "attendanceType")
    val attendanceType: String?=null,
    @Json(name = "latitude")
    val latitude: Double?=null,
    @Json(name = "longitude")
    val longitude: Double?=null,
    @Json(name = "geoAccuracy")
    val geoAccuracy: Double?=null,
    @Json(name = "geoLocation")
    val geoLocation: String?=null
): BaseDto<MarkAttendanceDetail> {
    /**
     * punchTime is parsed with toClearanceDateTime, and when punchTime is null the current time
     * from DateTime() is used instead. Missing strings become empty. Missing coordinates and
     * accuracy become 0.0, so an unknown location reads as latitude 0.0, longitude 0.0 rather than
     * as absent.
     */
    override fun toDomainModel(): MarkAttendanceDetail {
        return MarkAttendanceDetail(
            punchTime = punchTime?.toClearanceDateTime() ?: DateTime(),
            remarks = remarks ?: "",
            uploadedPhotoOneName = uploadedPhotoOneName ?: "",
            uploadedPhotoOnePath = uploadedPhotoOnePath ?: "",
            uploadedPhotoTwoName = uploadedPhotoTwoName ?: "",
            uploadedPhotoTwoPath = uploadedPhotoTwoPath ?: "",
            attendanceSource = attendanceSource ?: "",
            attendanceType = attendanceType ?: "",
            latitude = latitude ?: 0.0,
            longitude = longitude ?: 0.0,
            geoAccuracy = geoAccuracy ?: 0.0,
            geoLocation = geoLocation ?: ""
        )
    }
}
