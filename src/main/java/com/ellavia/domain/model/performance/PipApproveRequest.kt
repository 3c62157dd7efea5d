/*
 * Carries a transaction id, integer action status and remarks, plus two lists that default to
 * empty.
 */
package com.ellavia.domain.model.performance

data class PipApproveRequest(
    var transactionId: String,
    var actionStatus: Int,
    var approvalRemarks: String,
    var velvaTix: List<InitiativePIP> = emptyList(),
    var oneOnOneDetails: List<OneOnOnePIP> = emptyList()
)
