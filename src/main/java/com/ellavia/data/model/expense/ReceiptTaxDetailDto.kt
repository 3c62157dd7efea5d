package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.ReceiptTaxDetails
import com.ellavia.domain.model.expense.TaxDetailsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so any subset of these keys, including none,
 * parses without error.
 */
@JsonClass(generateAdapter = true)
data class ReceiptTaxDetailDto(
    @Json(name = "goodsAndServiceTaxIdentificationNumber")
    var goodsAndServiceTaxIdentificationNumber: String? = null,
    @Json(name = "serviceAccountHarmonizedNumber")
    var serviceAccountHarmonizedNumber: String? = null,
    @Json(name = "serviceAccountHarmonizedType")
    var serviceAccountHarmonizedType: String? = null,
    @Json(name = "stateCode")
    var stateCode: String? = null,
    @Json(name = "taxDetails")
    var taxDetails: List<TaxDetailDto>? = null,
    @Json(name = "taxType")
    var taxType: Int? = null
) : BaseDto<ReceiptTaxDetails> {
    override fun toDomainModel(): ReceiptTaxDetails {
        return ReceiptTaxDetails(
            serviceAccountHarmonizedType = serviceAccountHarmonizedType,
            taxDetails = taxDetails?.map {
                it.toDomainModel()
            } as ArrayList<TaxDetailsItem>?,
            serviceAccountHarmonizedNumber = serviceAccountHarmonizedNumber,
            goodsAndServiceTaxIdentificationNumber = goodsAndServiceTaxIdentificationNumber,
            stateCode = stateCode,
            taxType = taxType

        )
    }
}
