/*
 * Holds one month's leave ledger entry for an employee, with getters that derive display values.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.toCorrectValue
import org.joda.time.DateTime

data class LeaveBalanceYTD(
    val employeeId: Int,
    val leaveId: Int,
    val employeeLedgerId: Int,
    val openingBalance: Double,
    val availedBalance: Double,
    val accrualBalance: Double,
    val closingBalance: Double,
    val leaveMonth: Int,
    val leaveYear: Int
) {
    val addedBalance get() = accrualBalance.toCorrectValue()
    val subtractedBalance get() = availedBalance.toCorrectValue()
    /**
     * Takes today's date with the month replaced, so leaveMonth must be 1 to 12 or Joda throws.
     */
    val month: String
        get() = DateTimeUtil.formatDate(DateTime().withMonthOfYear(leaveMonth), "MMMM")
}
