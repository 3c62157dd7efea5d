/*
 * Holds a region as read from JSON, with nullable strings, and converts it to the domain Region,
 * turning each missing or null value into an empty string.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Region
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionDto(
    @Json(name = "activeStatus")
    val activeStatus: String?,
    @Json(name = "regionCode")
    val regionCode: String?,
    @Json(name = "regionName")
    val regionName: String?
) : BaseDto<Region> {
    override fun toDomainModel(): Region {
        return Region(
            activeStatus.orEmpty(),
            regionCode.orEmpty(),
            regionName.orEmpty()
        )
    }
}
