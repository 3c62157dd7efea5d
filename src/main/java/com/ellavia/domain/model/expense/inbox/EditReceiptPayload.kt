/*
 * Holds receipt edit values under Gson names, with every field nullable and null by default, so a
 * caller sets only the values it has.
 */
package com.ellavia.domain.model.expense.inbox

import com.google.gson.annotations.SerializedName

/**
 * Amount, distance, report request id and employee id are strings here, while receipt id and
 * project id stay Ints.
 */
data class EditReceiptPayload(

    @SerializedName("categoryType")
    val categoryType: String? = null,

    @SerializedName("isReimbursable")
    val isReimbursable: Boolean? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("distance")
    val distance: String? = null,

    @SerializedName("expenseReceiptId")
    val expenseReceiptId: Int? = null,

    @SerializedName("expenseReportRequestId")
    val expenseReportRequestId: String? = null,

    @SerializedName("employeeId")
    val employeeId: String? = null,

    @SerializedName("projectId")
    val projectId: Int?= null,

    @SerializedName("transactionId")
    val transactionId: String? = null

)
