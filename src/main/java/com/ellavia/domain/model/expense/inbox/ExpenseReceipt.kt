/*
 * Holds an expense receipt's category, amount and id, which Gson reads from JSON keys of the same
 * names.
 */
package com.ellavia.domain.model.expense.inbox

import com.google.gson.annotations.SerializedName

data class ExpenseReceipt(
    @SerializedName("categoryType")
    val categoryType: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("expenseReceiptId")
    val expenseReceiptId: Int? = null
)
