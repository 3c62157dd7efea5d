/*
 * Pairs an employee id with a financial year id, both defaulting to zero.
 */
package com.ellavia.domain.model.more

data class PayslipFormAction(
    val employeeId: Int = 0,
    val financialYearId: Int = 0,
)
