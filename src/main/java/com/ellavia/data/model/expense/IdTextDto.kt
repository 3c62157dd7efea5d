/*
 * Holds an id/text pair read from JSON and turns it into the domain IdText, replacing a missing id
 * with 0 and missing text with an empty string.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.IdText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdTextDto(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "text") var text: String? = null,
) : BaseDto<IdText> {

    /**
     * Both DTO fields are nullable but IdText gets non-null values, so a null id becomes 0 and a
     * null text becomes "".
     */
    override fun toDomainModel(): IdText {
        return IdText(
            id = id ?: 0,
            text = text.orEmpty()
        )
    }
}
