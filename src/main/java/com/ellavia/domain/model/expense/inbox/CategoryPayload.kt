package com.ellavia.domain.model.expense.inbox

/**
 * Holds five values for one receipt and employee; none has a default.
 */
data class CategoryPayload(

    val expenseReceiptId: Int,
    val effectiveDate: String,
    val categoryType: String,
    val employeeId: Int,
    val isLiveTrackingCategory: String
)
