/*
 * Carries the log-on type returned as JSON, including an optional nested log-on setting, and maps
 * it to the domain LogonType.
 */
package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.LogonType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogonTypeDto(
    @Json(name = "domainCode")
    val domainCode: String? = null,
    @Json(name = "isActiveUser")
    val isActiveUser: Boolean,
    @Json(name = "isSingleSignOnEnable")
    val isSingleSignOnEnable: Boolean,
    @Json(name = "logOnSetting")
    val logOnSetting: LogOnSettingDto? = null
) : BaseDto<LogonType> {
    /**
     * Renames the two flags for the domain model, and converts the nested setting only when it is
     * present.
     */
    override fun toDomainModel(): LogonType {
        return LogonType(
            domainCode = domainCode,
            activeUser = isActiveUser,
            singleSignOnEnable = isSingleSignOnEnable,
            logOnSetting = logOnSetting?.toDomainModel()
        )
    }
}
