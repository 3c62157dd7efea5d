/*
 * Immutable employee, leave and date-range values, with one status string for each end.
 */
package com.ellavia.domain.model.request

data class LeaveCount constructor(
    val employeeId: Int,
    val leaveId: Int,
    val fromDate: String,
    val toDate: String,
    val fromDateStatus: String,
    val toDateStatus: String
)
