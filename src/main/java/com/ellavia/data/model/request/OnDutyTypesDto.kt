/*
 * Maps an on-duty type JSON record with optional fields to an OnDutyType.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.OnDutyType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnDutyTypesDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "text")
    val text: String? = null
) : BaseDto<OnDutyType> {
    /**
     * A null id becomes 0 and a null text becomes an empty string.
     */
    override fun toDomainModel(): OnDutyType {
        return OnDutyType(
            id = id ?: 0,
            text = text.orEmpty()
        )
    }
}
