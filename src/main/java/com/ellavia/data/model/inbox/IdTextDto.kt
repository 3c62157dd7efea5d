/*
 * Holds an optional id and text from inbox JSON and maps them to ItemIdText, using 0 for a missing
 * id and an empty string for missing text.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.ItemIdText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdTextDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "text")
    val text: String? = null
) : BaseDto<ItemIdText> {
    override fun toDomainModel(): ItemIdText {
        return ItemIdText(
            id = id ?: 0,
            text = text ?: ""
        )
    }
}
