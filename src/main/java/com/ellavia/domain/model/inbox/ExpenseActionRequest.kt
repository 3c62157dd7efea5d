/*
 * Gson request body for acting on an expense transaction; remarks and approvedAmount are sent as
 * empty strings when not given.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class ExpenseActionRequest(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("actionStatus")
    val actionStatus: Int,
    @SerializedName("remarks")
    val remarks: String = "",
    @SerializedName("approvedAmount")
    val approvedAmount: String = "",
)
