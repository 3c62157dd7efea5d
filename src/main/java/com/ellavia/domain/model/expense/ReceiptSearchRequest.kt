/*
 * Gson request body of receipt search filters, each defaulting to null so a caller sets only the
 * ones it needs.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

/**
 * actionIds, projectIds and expenseCategoryNames are typed as single strings, not lists, and only
 * employeeId is var, so it alone can change after construction.
 */
data class ReceiptSearchRequest(
    @SerializedName("categoryType")
    val categoryType: String? = null,
    @SerializedName("periodStartDate")
    val periodStartDate: String? = null,
    @SerializedName("actionIds")
    val actionIds: String? = null,
    @SerializedName("pagination")
    val pagination: Pagination? = null,
    @SerializedName("expenseCategoryNames")
    val expenseCategoryNames: String? = null,
    @SerializedName("expenseReceiptId")
    val expenseReceiptId: Int? = null,
    @SerializedName("employeeId")
    var employeeId: Int? = null,
    @SerializedName("projectIds")
    val projectIds: String? = null,
    @SerializedName("periodEndDate")
    val periodEndDate: String? = null,
    @SerializedName("expenseTravelCode")
    val expenseTravelCode: String? = null
)
