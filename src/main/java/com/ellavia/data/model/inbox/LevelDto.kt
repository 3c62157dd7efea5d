/*
 * Carries a level record from JSON and maps it to the domain Mapped type. It renames activeStatus,
 * levelCode and levelName to status, code and name, and turns any null into an empty string.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Mapped
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelDto(
    @Json(name = "activeStatus") val activeStatus: String?,
    @Json(name = "levelCode") val levelCode: String?,
    @Json(name = "levelName") val levelName: String?
) : BaseDto<Mapped> {
    override fun toDomainModel(): Mapped {
        return Mapped(
            status = activeStatus.orEmpty(),
            code = levelCode.orEmpty(),
            name = levelName.orEmpty()
        )
    }
}
