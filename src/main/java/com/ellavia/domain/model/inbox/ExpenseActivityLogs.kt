/*
 * Holds one expense activity log entry and derives display text for its creation date and old
 * amount.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil

data class ExpenseActivityLogs(
    val imageVirtualPath: String,
    val createdByEmployeeName: String,
    val createdByEmployeeCode: String,
    val oldAmount: Double,
    val createdDate: String,
) {
    val date: String get() = DateTimeUtil.expanseDate(createdDate, "dd-MM-yyyy, hh:mm aa")
    /**
     * toInt truncates toward zero, so 12.9 shows as "12".
     */
    val oldAmountValue: String get() = oldAmount.toInt().toString()
}
