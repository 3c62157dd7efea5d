/*
 * Holds letter template and type ids read from JSON and maps them to Letter, turning each absent
 * id into 0.
 */
package com.ellavia.data.model.transfer

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.transfer.Letter
import com.squareup.moshi.Json

data class LetterDto(
    @Json(name = "letterTemplateId")
    val letterTemplateId: Int? = null,
    @Json(name = "letterTypeId")
    val letterTypeId: Int? = null,
) : BaseDto<Letter> {
    override fun toDomainModel() = Letter(
        letterTemplateId = letterTemplateId ?: 0,
        letterTypeId = letterTypeId ?: 0
    )
}
