package com.ellavia.data.model.expense.direction

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.direction.Duration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DurationDto(
    @Json(name = "text")
    var text: String? = null,
    @Json(name = "value")
    var value: Int? = null
) : BaseDto<Duration> {
    /**
     * A missing value maps to 0, so an absent value cannot be told apart from a real 0.
     */
    override fun toDomainModel(): Duration {
        return Duration(
            text = text.orEmpty(),
            value = value ?: 0
        )
    }
}
