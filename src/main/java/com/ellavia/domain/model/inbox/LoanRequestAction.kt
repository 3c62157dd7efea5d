/*
 * Holds the request body for acting on a loan request; SerializedName pins each JSON key, so
 * renaming a property keeps the wire format.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * transactionId and actionStatus only reach ActionRequest, along with remarks; omitted fields
 * default to empty, zero, or source M.
 */
class LoanRequestAction(
    @SerializedName("approveLoanAmount")
    val approveLoanAmount: String = "",

    @SerializedName("equatedMonthlyInstallments")
    val equatedMonthlyInstallments: Int = 0,

    @SerializedName("equatedMonthlyInstallmentsStartDate")
    val equatedMonthlyInstallmentsStartDate: String = "",

    @SerializedName("interestRate")
    val interestRate: Int = 0,

    @SerializedName("interestType")
    val interestType: String = "",

    @SerializedName("remarks")
    val remarks: String = "",

    @SerializedName("taskId")
    val taskId: Int = 0,

    @SerializedName("source")
    val source: String = "M",
    transactionId: String,
    actionStatus: Int

) : ActionRequest(transactionId, actionStatus, remarks)
