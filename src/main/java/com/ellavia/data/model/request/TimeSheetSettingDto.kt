/*
 * Carries timesheet settings from JSON and maps them to the domain model with false for any
 * missing value.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.TimeSheetSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class TimeSheetSettingDto(
    @Json(name = "allowMultipleProject")
    val allowMultipleProject: Boolean?,
    @Json(name = "punchMode")
    val punchMode: String?
) : BaseDto<TimeSheetSetting> {
    /**
     * punchMode becomes true only for "h" or "H"; null or any other text gives false.
     */
    override fun toDomainModel(): TimeSheetSetting {
        return TimeSheetSetting(
            allowMultipleProject = allowMultipleProject ?: false,
            punchMode = punchMode?.lowercase(Locale.ROOT) == "h"
        )
    }
}
