/*
 * Identifies which expense transaction's activity log to fetch; requestId defaults to empty.
 */
package com.ellavia.domain.model.inbox

data class ExpenseActivityLogRequest(
    val inboxTypeId: Int,
    val requestId: String = "",
    val transactionId: String,
    val employeeId: Int
)
