/*
 * Models an expense tax option from JSON and maps it to Tax with non-null defaults.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.Tax
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxDto(

	@Json(name = "expenseTaxId")
	var expenseTaxId: Int? = null,

	@Json(name = "expenseTaxName")
	var expenseTaxName: String? = null,

	@Json(name = "isActive")
	var isActive: Boolean? = null

) : BaseDto<Tax> {
    /**
     * Missing values become 0, "" and false, so a record without isActive reads as inactive.
     */
    override fun toDomainModel(): Tax {
        return Tax(
            expenseTaxId = expenseTaxId ?: 0,
            expenseTaxName = expenseTaxName.orEmpty(),
            isActive = isActive ?: false,
        )
    }
}
