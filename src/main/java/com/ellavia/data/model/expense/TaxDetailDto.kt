/*
 * Models a tax line item from JSON with three optional fields and maps it to TaxDetailsItem.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.TaxDetailsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxDetailDto(

    @Json(name = "rowId")
    var rowId: Int? = null,

    @Json(name = "expenseTaxId")
    var expenseTaxId: Int? = null,

    @Json(name = "amount")
    var amount: String? = null,

) : BaseDto<TaxDetailsItem> {
    /**
     * Values pass through unchanged, nulls included, unlike StateDto and TaxDto, which substitute
     * defaults.
     */
    override fun toDomainModel(): TaxDetailsItem {
        return TaxDetailsItem(
            amount = amount,
            expenseTaxId = expenseTaxId,
            rowId = rowId,
        )
    }
}
