/*
 * Holds balance and amount figures plus a mutable project flag and list, both defaulting to off
 * and empty.
 */
package com.ellavia.domain.model.request

import com.ellavia.domain.model.profile.DropDownReason

data class ExpansePolicy constructor(
    val outstandingBalance: Double,
    val specifiedAmount: Double,
    val actionStatus: Boolean,
    var isProject: Boolean = false,
    var projectList: List<DropDownReason> = emptyList()
) {
    /**
     * toInt drops the fraction toward zero, so 12.9 gives 12.
     */
    val outstandingAmount get() = outstandingBalance.toInt()
    val specifiedAmountValue get() = specifiedAmount.toLong()

}
