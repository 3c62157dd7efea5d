package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DispenseAdvanceGuarantorDto(
    @Json(name = "acceptanceStatus")
    val acceptanceStatus: Int? = null,
) : BaseDto<Int> {
    /**
     * A missing or null acceptanceStatus becomes 0 in the domain value.
     */
    override fun toDomainModel(): Int {
        return acceptanceStatus ?: 0
    }
}
