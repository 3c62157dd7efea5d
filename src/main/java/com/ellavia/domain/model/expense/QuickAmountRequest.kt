/*
 * Gson-mapped payload of receipt amount details; each annotation fixes the JSON key, so renaming a
 * property keeps its key.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

/**
 * Only employeeId is var, so it can be set after construction.
 */
data class QuickAmountRequest(

	@SerializedName("expenseReceiptAmountId")
	val expenseReceiptAmountId: Int? = null,

	@SerializedName("receiptSource")
	val receiptSource: String? = null,

	@SerializedName("employeeId")
	var employeeId: Int? = null,

	@SerializedName("isCloneReceipt")
	val isCloneReceipt: Boolean? = null,

	@SerializedName("receiptAmountDetails")
	val receiptAmountDetails: List<ReceiptAmountDetailsItem?>? = null
)
