/*
 * Carries a receipt's category, reimbursable flag, approver input amount and project id, which
 * Gson binds to same-named JSON keys.
 */
package com.ellavia.domain.model.expense.inbox

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON stays null.
 */
data class ExpenseReceiptDetailsItem(
    @SerializedName("categoryType")
    val categoryType: String? = null,
    @SerializedName("isReimbursable")
    val isReimbursable: Boolean? = null,
    @SerializedName("expenseReceiptId")
    val expenseReceiptId: Int? = null,
    @SerializedName("approverInputAmount")
    val approverInputAmount: Double? = null,
    @SerializedName("projectId")
    val projectId: Int? = null
)
