/*
 * Carries the two request-limit fields as nullable JSON values and maps them to LimitBalance. A
 * missing requestApplicability becomes an empty string and a missing availableRequestLimit becomes
 * 0.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.LimitBalance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitBalanceDto(
    @Json(name = "requestApplicability") val requestApplicability: String?,
    @Json(name = "availableRequestLimit") val availableRequestLimit: Int?,
) : BaseDto<LimitBalance> {
    override fun toDomainModel(): LimitBalance {
        return LimitBalance(
            requestApplicability = requestApplicability.orEmpty(),
            availableRequestLimit = availableRequestLimit ?: 0,
        )
    }
}
