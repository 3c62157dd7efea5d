/*
 * Bundles a list of reimbursement request item actions with an employeeId and a Source string.
 */
package com.ellavia.domain.model.inbox

data class ReimbursementRequestAction(
    val employeeId: Int,
    val Source: String,
    val reimbursementRequest: List<ReimbursementRequestItemAction>
)
