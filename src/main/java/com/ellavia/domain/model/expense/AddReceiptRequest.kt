/*
 * Request body for an expense report carrying its start and end dates, name, purpose, project,
 * receipt items and file names. Every field is nullable and defaults to null, so callers fill in
 * only the values they have.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

/**
 * Only employeeId is a var, so it can be assigned after construction. isDraft is a nullable
 * Boolean, so null stays distinct from false.
 */
data class AddReceiptRequest(
    @SerializedName("reportStartDate") val reportStartDate: String? = null,
    @SerializedName("reportName") val reportName: String? = null,
    @SerializedName("purpose") val purpose: String? = null,
    @SerializedName("receiptDetails") val receiptDetails: List<ReceiptDI>? = null,
    @SerializedName("expenseReportRequestId") val expenseReportRequestId: Int? = null,
    @SerializedName("isDraft") val isDraft: Boolean? = null,
    @SerializedName("employeeId") var employeeId: Int? = null,
    @SerializedName("projectId") val projectId: Int? = null,
    @SerializedName("reportEndDate") val reportEndDate: String? = null,
    @SerializedName("uploadedFileName") val uploadedFileName: String? = null,
    @SerializedName("documentFileName") val documentFileName: String? = null
)
