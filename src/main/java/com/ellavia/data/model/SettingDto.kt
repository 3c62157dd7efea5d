/*
 * Holds one setting as read from JSON, with every field nullable, and converts it to the domain
 * SettingData, giving each missing value a default.
 */
package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.SettingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingDto(
    @Json(name = "controlType")
    val controlType: String?,
    @Json(name = "isActive")
    val isActive: Boolean?,
    @Json(name = "multipleUpdate")
    val multipleUpdate: Boolean?,
    @Json(name = "settingId")
    val settingId: Int?,
    @Json(name = "generalSettingId")
    val generalSettingId: Int?,
    @Json(name = "status")
    val status: String?
) : BaseDto<SettingData> {

    override fun toDomainModel(): SettingData {
        // A missing id becomes 0, a missing flag false and missing text an empty string, so a JSON
        // null and an absent key give the same result.
        return SettingData(
            settingId = settingId ?: 0,
            controlType = controlType.orEmpty(),
            isActive = isActive ?: false,
            multipleUpdate = multipleUpdate ?: false,
            generalSettingId = generalSettingId ?: 0,
            status = status.orEmpty()
        )
    }
}
