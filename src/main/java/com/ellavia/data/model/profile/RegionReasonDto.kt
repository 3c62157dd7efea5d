/*
 * Holds one region entry read from regionCode, regionName and activeStatus, with its Moshi adapter
 * generated through @JsonClass, and converts it to DropDownReason.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionReasonDto(
    @Json(name = "regionCode")
    val id: String? = null,

    @Json(name = "regionName")
    val text: String? = null,

    @Json(name = "activeStatus")
    val active: String? = null
) : BaseDto<DropDownReason> {

    /**
     * The conversion matches ReasonDto: a missing code or name becomes an empty string, and only
     * an activeStatus of exactly "1" yields true, so null or any other text gives false.
     */
    override fun toDomainModel(): DropDownReason {
        return DropDownReason(
            id = id.orEmpty(),
            text = text.orEmpty(),
            activeStatus = active.equals("1")
        )
    }
}
