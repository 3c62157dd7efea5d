/*
 * Carries one tax line, a name and an amount, as parsed from JSON, and turns it into the domain
 * item.
 */
package com.ellavia.data.model.expense.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.inbox.TaxBifurcationDetailsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBifurcationDetailDto(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "taxName") val taxName: String?
) : BaseDto<TaxBifurcationDetailsItem> {
    /**
     * A null amount becomes 0.0 and a null name an empty string.
     */
    override fun toDomainModel(): TaxBifurcationDetailsItem {
        return TaxBifurcationDetailsItem(
            amount ?: 0.0,
            taxName ?: ""
        )
    }

}
