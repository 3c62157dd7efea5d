/*
 * Holds one leave type's balance; leaveBal recomputes the adjusted value on every read.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.toCorrectBalance

data class LeaveBalance(
    val leaveCode: String,
    val leaveName: String,
    val leaveBalance: Double,
) {
    val leaveBal get() = leaveBalance.toCorrectBalance()
}
