/*
 * Holds one general setting as Moshi decodes it and maps it onto the non-null GeneralSetting
 * domain model.
 */
package com.ellavia.data.model.talvovan

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.talvovan.GeneralSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One setting of the setup or recruitment settings: its id, name, value and Y/N status.
 */
@JsonClass(generateAdapter = true)
data class GeneralSettingDto(
    @Json(name = "settingId")
    val settingId: Int?,
    @Json(name = "settingName")
    val settingName: String?,
    @Json(name = "settingValue")
    val settingValue: String?,
    @Json(name = "status")
    val status: String?,
) : BaseDto<GeneralSetting> {
    /**
     * Absent values become 0 for the id and empty strings for the texts, so an all-null DTO yields
     * GeneralSetting(0, "", "", "").
     */
    override fun toDomainModel() = GeneralSetting(
        settingId = settingId ?: 0,
        settingName = settingName ?: "",
        settingValue = settingValue ?: "",
        status = status ?: ""
    )
}
