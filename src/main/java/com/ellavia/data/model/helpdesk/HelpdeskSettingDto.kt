/*
 * Maps the helpdesk settings payload into the domain HelpdeskSetting and replaces each absent
 * value with false or 0.
 */
package com.ellavia.data.model.helpdesk

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.helpdesk.HelpdeskSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpdeskSettingDto(
    @Json(name = "showSLAStatus")
    val showSLAStatus: Boolean?,
    @Json(name = "isActive")
    val isActive: Boolean?,
    @Json(name = "isFeedbackMandatory")
    val isFeedbackMandatory: Int?,
    @Json(name = "generalId")
    val generalId: Int?
) : BaseDto<HelpdeskSetting> {
    /**
     * Arguments are passed by position, so their order must follow the HelpdeskSetting
     * constructor. isFeedbackMandatory stays an Int here, not a Boolean.
     */
    override fun toDomainModel(): HelpdeskSetting = HelpdeskSetting(
        showSLAStatus ?: false,
        isActive ?: false,
        isFeedbackMandatory ?: 0,
        generalId ?: 0
    )
}
