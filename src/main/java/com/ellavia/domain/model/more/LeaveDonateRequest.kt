/*
 * Describes a leave donation; the amount is a string and remarks default to empty.
 */
package com.ellavia.domain.model.more

data class LeaveDonateRequest(
    val employeeId: Int,
    val leaveId: Int,
    val noOfLeaveBalance: String,
    val remarks: String = "",
)
