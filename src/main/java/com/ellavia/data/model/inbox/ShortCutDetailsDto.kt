package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ShortcutDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortCutDetailsDto(
    @Json(name = "shortcutName")
    val shortcutName: String? = null,
    @Json(name = "shortcutPath")
    val shortcutPath: String? = null
): BaseDto<ShortcutDetails> {
    /**
     * A missing or null name or path becomes an empty string, so the domain model never holds null
     * here.
     */
    override fun toDomainModel(): ShortcutDetails {
        return ShortcutDetails(
            shortcutName = shortcutName.orEmpty(),
            shortcutPath = shortcutPath.orEmpty(),
        )
    }
}
