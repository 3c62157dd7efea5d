package com.ellavia.data.model.attendance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.attendance.CheckInSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckInSettingDto(
    @Json(name = "allowGeoFencing")
    val allowGeoFencing: Boolean?,
    @Json(name = "attendancePolicyId")
    val attendancePolicyId: Int?,
    @Json(name = "checkInOutPolicyId")
    val checkInOutPolicyId: Int?,
    @Json(name = "enableMobileCheckIn")
    val enableMobileCheckIn: Boolean?,
    @Json(name = "enableWebCheckIn")
    val enableWebCheckIn: Boolean?,
    @Json(name = "geoFencingLocationRadius")
    val geoFencingLocationRadius: Double?,
    @Json(name = "isLocationRequired")
    val isLocationRequired: Boolean?,
    @Json(name = "isPhotoRequired")
    val isPhotoRequired: Boolean?,
    @Json(name = "lastLogOnPunch")
    val lastLogOnPunch: String?,
    @Json(name = "numberOfPhotos")
    val numberOfPhotos: Int?,
    @Json(name = "punchSource")
    val punchSource: String?,
    @Json(name = "restrictOnlyTempLocationApproval")
    val restrictOnlyTempLocationApproval: Boolean?,
    @Json(name = "specificLocationApprovalDays")
    val specificLocationApprovalDays: Int?,

    @Json(name = "isPhotoFacialRequired")
    val isPhotoFacialRequired: Int?,

    @Json(name = "allowGeoFencingLiveTracking")
    val allowGeoFencingLiveTracking: Int?,

    ): BaseDto<CheckInSetting> {
    /**
     * Each null becomes false, 0, 0.0 or an empty string, so a missing key and an explicit false
     * or zero give the same domain value. For example, {"enableMobileCheckIn": true} maps to
     * enableMobileCheckIn true and numberOfPhotos 0. isPhotoFacialRequired and
     * allowGeoFencingLiveTracking are integers here, so their value passes through unchanged.
     */
    override fun toDomainModel(): CheckInSetting {
        return CheckInSetting(
            allowGeoFencing = allowGeoFencing ?: false,
            attendancePolicyId = attendancePolicyId ?: 0,
            checkInOutPolicyId = checkInOutPolicyId ?: 0,
            enableMobileCheckIn = enableMobileCheckIn ?: false,
            enableWebCheckIn = enableWebCheckIn ?: false,
            geoFencingLocationRadius = geoFencingLocationRadius ?: 0.0,
            isLocationRequired = isLocationRequired ?: false,
            isPhotoRequired = isPhotoRequired ?: false,
            lastLogOnPunch = lastLogOnPunch ?: "",
            numberOfPhotos = numberOfPhotos ?: 0,
            punchSource = punchSource ?: "",
            restrictOnlyTempLocationApproval = restrictOnlyTempLocationApproval ?: false,
            specificLocationApprovalDays = specificLocationApprovalDays ?: 0,
            isPhotoFacialRequired = isPhotoFacialRequired ?: 0,
            allowGeoFencingLiveTracking = allowGeoFencingLiveTracking ?: 0
        )
    }
}
