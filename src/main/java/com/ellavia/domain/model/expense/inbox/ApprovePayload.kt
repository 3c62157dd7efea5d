/*
 * Holds an approval action's data under Gson names: a required list of ExpenseReceipt entries,
 * plus a status, remarks and transaction id that default to null.
 */
package com.ellavia.domain.model.expense.inbox

import com.google.gson.annotations.SerializedName

data class ApprovePayload(


    @SerializedName("actionStatus")
    val actionStatus: Int? = null,

    @SerializedName("expenseReceiptDetails")
    val expenseReceiptDetails: List<ExpenseReceipt>,

    @SerializedName("approverRemarks")
    val approverRemarks: String? = null,

    @SerializedName("transactionId")
    val transactionId: String? = null


)
