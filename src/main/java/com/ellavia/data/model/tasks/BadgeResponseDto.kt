/*
 * Holds the badge response as read from JSON and maps it to a domain BadgeResponse, replacing
 * missing values with 0 or an empty list.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.BadgeResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeResponseDto(
    @Json(name = "badgeList")
    val badgeList: List<BadgeDto>? = null,
    @Json(name = "badgesPerMonth")
    val badgesPerMonth: Int? = null,
    @Json(name = "badgesCount")
    val badgesCount: Int? = null
) : BaseDto<BadgeResponse> {
    override fun toDomainModel() =
        with(this) {
            BadgeResponse(
                badgesPerMonth = badgesPerMonth ?: 0,
                badges = badgeList?.map { it.toDomainModel() }.orEmpty(),
                badgesCount = badgesCount ?: 0
            )
        }
}
