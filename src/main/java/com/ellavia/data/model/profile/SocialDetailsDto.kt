/*
 * Holds a link and its display text from JSON; either one becomes an empty string in the domain
 * model when it is absent or null.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.SocialDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialDetailsDto(
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "text")
    val text: String? = null
): BaseDto<SocialDetails> {
    override fun toDomainModel()= SocialDetails(
        link = link.orEmpty(),
        text = text.orEmpty()
    )
}
