/*
 * Holds a link's href, method and relation as read from JSON and converts them to a domain Link.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Link
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkDto(
    @Json(name = "href")
    val href: String?,
    @Json(name = "method")
    val method: String?,
    @Json(name = "relation")
    val relation: String?
) : BaseDto<Link> {
    /**
     * A null field becomes an empty string, so Link never receives null.
     */
    override fun toDomainModel() = Link(
        href = href.orEmpty(),
        method = method.orEmpty(),
        relation = relation.orEmpty()
    )
}
