/*
 * Gson-mapped tax row whose fields all default to null; expenseTaxId takes any JSON type.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

data class TaxDetailsItem(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("expenseTaxId")
    val expenseTaxId: Any? = null,
    @SerializedName("rowId")
    val rowId: Int? = null,
)
