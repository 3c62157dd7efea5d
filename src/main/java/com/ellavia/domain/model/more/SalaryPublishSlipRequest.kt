/*
 * Request data for publishing a pay slip letter for one employee.
 */
package com.ellavia.domain.model.more

data class SalaryPublishSlipRequest(
    val letterId: Int = 0,
    val letterPath: String,
    val employeeId: Int,
    val salaryDate: String,
    val isAzureRequest: Boolean = false
)
