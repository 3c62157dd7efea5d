/*
 * Carries the three amount strings of a parsed receipt and maps them to ParsedAmount.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.ParsedAmount
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParsedAmountDto(
    @Json(name = "GoodsTaxAmount") val goodsTaxAmount: String?,
    @Json(name = "NetAmount") val netAmount: String?,
    @Json(name = "TotalAmount") val totalAmount: String?
) : BaseDto<ParsedAmount> {

    /**
     * Each null amount string becomes an empty string.
     */
    override fun toDomainModel() = ParsedAmount(
        goodsTaxAmount.orEmpty(),
        netAmount.orEmpty(),
        totalAmount.orEmpty()
    )

}
