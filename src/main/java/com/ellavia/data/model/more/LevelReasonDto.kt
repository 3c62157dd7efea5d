/*
 * Reads a level reason whose JSON keys differ from its property names and turns it into a
 * DropDownReason.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelReasonDto(
    @Json(name = "levelCode") val id: String? = null,
    @Json(name = "levelName") val text: String? = null,
    @Json(name = "activeStatus") val active: String? = null
) : BaseDto<DropDownReason> {
    /**
     * Only the exact string "1" counts as active, so null, "0" or "true" all give false. A null id
     * or text becomes empty.
     */
    override fun toDomainModel() = DropDownReason(
        id = id.orEmpty(),
        text = text.orEmpty(),
        activeStatus = active == "1"
    )
}
