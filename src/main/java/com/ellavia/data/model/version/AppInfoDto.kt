/*
 * Holds the app version record decoded from JSON and turns it into the domain AppInfo. Every field
 * is nullable, so missing or null keys never stop parsing. Only four of the fourteen fields reach
 * AppInfo, and each null is replaced with a default.
 */
package com.ellavia.data.model.version

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.version.AppInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up AppInfoDtoJsonAdapter in this package instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class AppInfoDto(
    @Json(name = "androidVersion")
    val androidVersion: String?,
    @Json(name = "buildNumber")
    val buildNumber: String?,
    @Json(name = "createdBy")
    val createdBy: Int?,
    @Json(name = "createdDate")
    val createdDate: String?,
    @Json(name = "databaseVersion")
    val databaseVersion: String?,
    @Json(name = "iPhoneOperatingSystemVersion")
    val iPhoneOperatingSystemVersion: String?,
    @Json(name = "internetProtocolAddress")
    val internetProtocolAddress: String?,
    @Json(name = "isActive")
    val isActive: Boolean?,
    @Json(name = "serviceVersion")
    val serviceVersion: String?,
    @Json(name = "versionId")
    val versionId: Int?,
    @Json(name = "versionName")
    val versionName: String?,
    @Json(name = "websiteVersion")
    val websiteVersion: String?,
    @Json(name = "isForceUpdateAndroidNativeVersion")
    val isForceUpdateAndroidNativeVersion: Boolean?,
    @Json(name = "androidNativeVersion")
    val androidNativeVersion: String?
) : BaseDto<AppInfo> {

    /**
     * The force flag comes from isForceUpdateAndroidNativeVersion, not isActive. For example,
     * {"versionId":null,"isForceUpdateAndroidNativeVersion":true} yields AppInfo(0, "", true, "").
     */
    override fun toDomainModel() = AppInfo(
        versionId = versionId ?: 0,
        versionName = versionName.orEmpty(),
        isForceUpdate = isForceUpdateAndroidNativeVersion ?: false,
        androidNativeVersion = androidNativeVersion.orEmpty()
    )
}
