/*
 * Maps a pay code JSON record, whose id is a string, to a PayCodes model with non-null fields.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.PayCodes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayCodesDto(
    @Json(name = "payOnClaim")
    val payOnClaim: Boolean? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "text")
    val text: String? = null
) : BaseDto<PayCodes> {
    /**
     * An absent payOnClaim is treated as false, and an absent id or text as an empty string.
     */
    override fun toDomainModel(): PayCodes {
        return PayCodes(
            payOnClaim = payOnClaim ?: false,
            id = id.orEmpty(),
            text = text.orEmpty()
        )
    }
}
