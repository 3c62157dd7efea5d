/*
 * Holds a badge limit as read from JSON, with both counts nullable, and turns it into a domain
 * BadgeLimit.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.BadgeLimit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeLimitDto(
    @Json(name = "current")
    val current: Int? = null,
    @Json(name = "maxLimit")
    val maxLimit: Int? = null
) : BaseDto<BadgeLimit> {
    /**
     * Missing or null counts become 0, so the domain model never carries nulls.
     */
    override fun toDomainModel() =
        with(this) {
            BadgeLimit(
                maxLimit = maxLimit ?: 0,
                current = current ?: 0
            )
        }
}
