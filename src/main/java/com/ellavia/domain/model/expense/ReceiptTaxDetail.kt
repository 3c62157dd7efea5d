/*
 * Holds a receipt's tax information. Gson binds each field to the JSON key named in its
 * @SerializedName. Every field is nullable and defaults to null.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * missing from the JSON stay null.
 */
data class ReceiptTaxDetail(
    @SerializedName("serviceAccountHarmonizedType")
    val serviceAccountHarmonizedType: String? = null,
    @SerializedName("taxDetails")
    val taxDetails: List<TaxDetailsItem>? = null,
    @SerializedName("serviceAccountHarmonizedNumber")
    val serviceAccountHarmonizedNumber: String? = null,
    @SerializedName("goodsAndServiceTaxIdentificationNumber")
    val goodsAndServiceTaxIdentificationNumber: String? = null,
    @SerializedName("stateCode")
    val stateCode: String? = null,
    @SerializedName("taxType")
    val taxType: Int? = null
)
