/*
 * Carries one currency rate entry from JSON, with all four fields optional, and maps it to
 * CurrencyRate.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.CurrencyRate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyRateDto(
    @Json(name = "baseCurrencyCode") var baseCurrencyCode: String? = null,
    @Json(name = "currencyPolicyDetailsId") var currencyPolicyDetailsId: Int? = null,
    @Json(name = "foreignCurrencyCode") var foreignCurrencyCode: String? = null,
    @Json(name = "rate") var rate: Double? = null
) : BaseDto<CurrencyRate> {
    /**
     * Nulls pass through unchanged; no field is replaced with a default here.
     */
    override fun toDomainModel(): CurrencyRate = CurrencyRate(
        baseCurrencyCode = baseCurrencyCode,
        rate = rate,
        foreignCurrencyCode = foreignCurrencyCode,
        currencyPolicyDetailsId = currencyPolicyDetailsId
    )
}
