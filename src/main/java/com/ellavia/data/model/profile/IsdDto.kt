/*
 * Maps a JSON entry holding internationalCode and activeStatus to a DropDownReason used by the
 * domain layer.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsdDto(
    @Json(name = "internationalCode")
    val id: String? = null,

    @Json(name = "activeStatus")
    val active: String? = null
) : BaseDto<DropDownReason> {

    /**
     * The code fills both id and text. Active is true only for "1" (case ignored), so "0", any
     * other string, or null gives false.
     */
    override fun toDomainModel() = DropDownReason(
        id = id.orEmpty(),
        text = id.orEmpty(),
        activeStatus = active.equals("1", ignoreCase = true)
    )
}
