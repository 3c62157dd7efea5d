/*
 * Request body whose JSON keys are fixed by @SerializedName; categoryType defaults to "AT" and
 * both ids default to null.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

data class CategoryReceiptLimitRequest(
    @SerializedName("categoryType")
    val categoryType: String = "AT",
    @SerializedName("locationCode")
    val locationCode: String? = null,
    @SerializedName("expensePolicyCategoryId")
    val expensePolicyCategoryId: Int? = null,
)
