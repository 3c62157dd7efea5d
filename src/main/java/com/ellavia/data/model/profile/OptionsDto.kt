/*
 * Carries an id and text pair from JSON and turns it into OptionsDetails, replacing a null id with
 * 0 and a null text with an empty string.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.OptionsDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsDto(

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "text")
    val text: String? = null,
) : BaseDto<OptionsDetails> {
    override fun toDomainModel(): OptionsDetails {
        return OptionsDetails(
            id = id ?: 0,
            text = text.orEmpty(),
        )
    }
}
