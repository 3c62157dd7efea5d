/*
 * Groups an approver's action on one timesheet transaction; remarks default to blank, status to 1,
 * and both item lists to empty.
 */
package com.ellavia.domain.model

data class TimesheetApprove(
    val employeeId: Int,
    val approverRemarks: String = "",
    val actionStatus: Int = 1,
    val transactionId: String,
    val approvalList: List<ApprovalItem> = emptyList(),
    val sharePlanApprovalList: List<ApprovalItem> = emptyList(),
)
