/*
 * Holds one reimbursement request item as an immutable value: pay and claim figures, leave dates,
 * block-period counts and its LeaveCodeAction list.
 */
package com.ellavia.domain.model.inbox

/**
 * Equality, hashCode and copy cover every property, leaveCodeArr included.
 */
data class ReimbursementRequestItemAction(
    val payCode: String,
    val amount: Double,
    val claimedAmount: String,
    val billAmount: String,
    val leaveRequestIdentity: String,
    val remarks: String,
    val fileName: String,
    val uploadedFileName: String,
    val leaveCode: String,
    val leaveFrom: String,
    val leaveTo: String,
    val isPayOnClaim: String,
    val isHideClaimAmount: Boolean,
    val billTillDate: Double,
    val isPayOnClaimLabel: String,
    val plannedLeave: Boolean,
    val availableCountInBlock: Int,
    val blockStartPeriod: String,
    val blockEndPeriod: String,
    val headCode: String,
    val leaveCodeArr: List<LeaveCodeAction>,
)
