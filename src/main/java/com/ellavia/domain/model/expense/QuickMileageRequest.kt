/*
 * Carries a quick mileage receipt request; every property defaults to null, and employeeId stays
 * mutable for later assignment.
 */
package com.ellavia.domain.model.expense

data class QuickMileageRequest(
    val receiptSource: String? = null,
    val receiptDetails: List<ReceiptDetailsItem>? = null,
    val expenseReceiptKilometerId: Int? = null,
    var employeeId: Int? = null,
    val isCloneReceipt: Boolean? = null,
)
