/*
 * Carries the same six nullable, null-defaulted tax fields as ReceiptTaxDetail, without the
 * @SerializedName annotations that ReceiptTaxDetail puts on each one.
 */
package com.ellavia.domain.model.expense

data class ReceiptTaxDetails(
    val serviceAccountHarmonizedType: String? = null,
    val taxDetails: List<TaxDetailsItem>? = null,
    val serviceAccountHarmonizedNumber: String? = null,
    val goodsAndServiceTaxIdentificationNumber: String? = null,
    val stateCode: String? = null,
    val taxType: Int? = null
)
