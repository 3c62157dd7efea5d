/*
 * Holds a key result area tag as parsed from JSON and maps it to TagKeyResultAreaDetails, where a
 * null id becomes 0 and a null tag or name becomes an empty string.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.TagKeyResultAreaDetails
import com.squareup.moshi.Json

data class TagKeyResultAreaDetailsDto(
    @Json(name = "keyResultAreaId") val keyResultAreaId: Int? = null,
    @Json(name = "keyResultAreaTag") val keyResultAreaTag: String? = null,
    @Json(name = "keyResultAreaName") val keyResultAreaName: String? = null,
) : BaseDto<TagKeyResultAreaDetails> {
    override fun toDomainModel() = TagKeyResultAreaDetails(
        keyResultAreaId = keyResultAreaId ?: 0,
        keyResultAreaTag = keyResultAreaTag.orEmpty(),
        keyResultAreaName = keyResultAreaName.orEmpty()
    )
}
