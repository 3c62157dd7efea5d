/*
 * Carries one city record from JSON and turns it into a dropdown entry.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityDto(
    @Json(name = "cityCode")
    val id: String? = null,
    @Json(name = "cityName")
    val text: String? = null,
    @Json(name = "activeStatus")
    val active: String? = null,
) : BaseDto<DropDownReason> {
    override fun toDomainModel(): DropDownReason {
        // The city is active only when the status is exactly "1", so null or "0" give false.
        return DropDownReason(
            id = id.orEmpty(),
            text = text.orEmpty(),
            activeStatus = active == "1"
        )
    }
}
