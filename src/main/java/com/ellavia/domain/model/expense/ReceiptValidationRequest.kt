/*
 * Gson request body for validating one expense receipt, giving category, employee, report date
 * range and approver remarks. Each JSON key matches its property name.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

/**
 * validationSource is the only field with a non-null default, so it is sent as "W" unless the
 * caller passes another value.
 */
data class ReceiptValidationRequest(
    @SerializedName("categoryType")
    val categoryType: String? = null,
    @SerializedName("reportStartDate")
    val reportStartDate: String? = null,
    @SerializedName("expenseReceiptId")
    val expenseReceiptId: Int? = null,
    @SerializedName("employeeId")
    val employeeId: Int? = null,
    @SerializedName("reportEndDate")
    val reportEndDate: String? = null,
    @SerializedName("approverRemarks")
    val approverRemarks: String? = null,
    @SerializedName("validationSource")
    val validationSource: String = "W"
)
