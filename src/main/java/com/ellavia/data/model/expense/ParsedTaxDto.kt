/*
 * Holds the three goods-tax amounts as nullable strings read from the keys named in @Json, and
 * converts them to ParsedTax, where each missing amount becomes an empty string, so ParsedTax
 * receives no null amounts.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.ParsedTax
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParsedTaxDto(
    @Json(name = "CentralGoodsTaxAmount")
    val centralGoodsTaxAmount: String?,
    @Json(name = "IntegratedGoodsTaxAmount")
    val integratedGoodsTaxAmount: String?,
    @Json(name = "StateGoodsTaxAmount")
    val stateGoodsTaxAmount: String?
) : BaseDto<ParsedTax> {
    override fun toDomainModel(): ParsedTax {
        return ParsedTax(
            centralGoodsTaxAmount = centralGoodsTaxAmount ?: "",
            integratedGoodsTaxAmount = integratedGoodsTaxAmount ?: "",
            stateGoodsTaxAmount = stateGoodsTaxAmount ?: "",
        )
    }
}
