/*
 * Describes a transfer request: the employee, suggested date, reason, remarks, allowance, change
 * types and approvals. Every field is nullable and defaults to null.
 */
package com.ellavia.domain.model.inbox

data class TransferRequestDetails(
    val employeeId: Int? = null,
    val suggestedTransferDate: String? = null,
    val employeeDetails: EmployeeInfo? = null,
    val reasonId: Int? = null,
    val requestedRemarks: String? = null,
    val allowance: String? = null,
    val reasonName: String? = null,
    val transferChangeType:List<TransferChangeType>? = null,
    val requestApproval: List<RequestApproval>? = null
)
