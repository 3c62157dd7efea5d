/*
 * Bundles a request id, employee, remarks and per-day duty entries.
 */
package com.ellavia.domain.model.inbox

data class OnDutyDetails(
    val requestId: Int,
    val employeeInfo: EmployeeInfo,
    val remarks: String,
    val dateDetail: List<OnDutyDateDetails>
)
