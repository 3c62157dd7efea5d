/*
 * Carries an href, a method and a relation as optional JSON strings and maps them to the domain
 * Link, turning each null into an empty string.
 */
package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.Link
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkDto(
    @Json(name = "href") val href: String? = null,
    @Json(name = "method") val method: String? = null,
    @Json(name = "relation") val relation: String? = null
): BaseDto<Link> {

    override fun toDomainModel(): Link {
        return Link(
            href = href ?: "",
            method = method ?: "",
            relation = relation ?: ""
        )
    }
}
