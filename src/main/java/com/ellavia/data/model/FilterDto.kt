/*
 * Maps a filter entry with a required id and text to the domain Filter.
 */
package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.Filter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "text")
    val text: String
) : BaseDto<Filter> {
    override fun toDomainModel(): Filter {
        // Both fields are non-null, so they pass through unchanged.
        return Filter(id = id, text = text)
    }
}
