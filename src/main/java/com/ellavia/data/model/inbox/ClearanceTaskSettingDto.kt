/*
 * Holds a status string read from JSON and maps it to a ClearanceTaskSetting flag.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ClearanceTaskSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClearanceTaskSettingDto(
    @Json(name = "status")
    val status: String? = null
) : BaseDto<ClearanceTaskSetting> {
    override fun toDomainModel(): ClearanceTaskSetting {
        // Only exactly "N" gives false; null, "", "n" or any other value gives true.
        return ClearanceTaskSetting((status ?: "") != "N")
    }

}
