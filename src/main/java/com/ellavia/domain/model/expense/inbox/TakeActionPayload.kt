/*
 * Carries an action taken on an expense report request as JSON, each field mapped by
 * @SerializedName to the same-named key; every field is nullable and defaults to null, so callers
 * set only those an action needs.
 */
package com.ellavia.domain.model.expense.inbox

import com.google.gson.annotations.SerializedName

data class TakeActionPayload(
    @SerializedName("expenseReceiptDetails")
    val expenseReceiptDetails: List<ExpenseReceiptDetailsItem>? = null,
    @SerializedName("approverRemarks")
    val approverRemarks: String? = null,
    @SerializedName("expenseReportRequestId")
    val expenseReportRequestId: Int? = null,
    @SerializedName("actionId")
    val actionId: Int? = null,
    @SerializedName("employeeId")
    val employeeId: Int? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null
)
