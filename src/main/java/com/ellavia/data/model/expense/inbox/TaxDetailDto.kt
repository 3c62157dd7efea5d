/*
 * Carries a tax record parsed from JSON, including its list of tax lines, and converts it to the
 * domain TaxDetail.
 */
package com.ellavia.data.model.expense.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.inbox.TaxDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxDetailDto(
    @Json(name = "destinationOfSupply") val destinationOfSupply: String?,
    @Json(name = "goodsAndServiceTaxIdentityNumber") val goodsAndServiceTaxIdentityNumber: String?,
    @Json(name = "taxBifurcationDetails") val taxBifurcationDetails: List<TaxBifurcationDetailDto>?,
    @Json(name = "taxType") val taxType: String?
) : BaseDto<TaxDetail> {
    /**
     * Nulls become empty strings or an empty list, nested items convert in order, and the identity
     * number goes last in the constructor call.
     */
    override fun toDomainModel(): TaxDetail {
        return TaxDetail(
            destinationOfSupply ?: "",
            taxBifurcationDetails?.map { it.toDomainModel() } ?: emptyList(),
            taxType ?: "",
            goodsAndServiceTaxIdentityNumber ?: ""
        )
    }
}
