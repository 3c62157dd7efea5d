/*
 * Holds the nullable fields of an attendance setting as parsed from JSON and turns them into a
 * non-null AttendanceSetting.
 */
package com.ellavia.data.model.attendance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.attendance.AttendanceSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttendanceSettingDto(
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
    @Json(name = "settingName")
    val settingName: String?,
    @Json(name = "status")
    val status: String?
) : BaseDto<AttendanceSetting> {
    /**
     * Replaces each null with an empty string, false or 0. All seven arguments follow
     * AttendanceSetting's parameter order, which the positional ones rely on.
     */
    override fun toDomainModel() = AttendanceSetting(
        controlType.orEmpty(),
        isActive ?: false,
        multipleUpdate ?: false,
        settingId ?: 0,
        generalSettingId = generalSettingId ?: 0,
        settingName = settingName.orEmpty(),
        status.orEmpty()
    )
}
