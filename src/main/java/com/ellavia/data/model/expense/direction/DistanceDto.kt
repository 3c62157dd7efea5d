package com.ellavia.data.model.expense.direction

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.direction.Distance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistanceDto(
    @Json(name = "text")
    var text: String? = null,
    @Json(name = "value")
    var value: Int? = null
) : BaseDto<Distance> {
    /**
     * A missing value maps to 0, so an absent value cannot be told apart from a real 0.
     */
    override fun toDomainModel(): Distance {
        return Distance(
            text = text.orEmpty(),
            value = value ?: 0
        )
    }
}
