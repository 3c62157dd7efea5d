/*
 * Holds log-on configuration read from JSON, where each field may be absent, and turns it into a
 * LogOnSetting with non-null values.
 */
package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.LogOnSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogOnSettingDto(
    @Json(name = "authorizationPath")
    val authorizationPath: String? = null,
    @Json(name = "clientId")
    val clientId: String? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "logOffPath")
    val logOffPath: String? = null,
    @Json(name = "logOnType")
    val logOnType: Int? = null,
    @Json(name = "redirectPath")
    val redirectPath: String? = null,
    @Json(name = "userPrincipalName")
    val userPrincipalName: String? = null
) : BaseDto<LogOnSetting> {
    override fun toDomainModel(): LogOnSetting {
        // Each absent field gets a fixed fallback: empty strings for paths and names, false for
        // isActive and 0 for logOnType. Example: a payload that has only clientId yields isActive
        // false and logOnType 0.
        return LogOnSetting(
            authorizationPath = authorizationPath ?: "",
            clientId = clientId ?: "",
            isActive = isActive ?: false,
            logOffPath = logOffPath ?: "",
            logOnType = logOnType ?: 0,
            redirectPath = redirectPath ?: "",
            userPrincipalName = userPrincipalName ?: ""
        )
    }
}
