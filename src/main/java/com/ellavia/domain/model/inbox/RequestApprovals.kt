/*
 * Carries the approver, initiator and delegation fields of an inbox request approval, with
 * data-class equality and copy across all fields.
 */
package com.ellavia.domain.model.inbox

import org.joda.time.DateTime

/**
 * Unlike RequestApproval, delegationDate is non-null here, so a DateTime must always be given.
 */
data class RequestApprovals(
    val approverCode: String,
    val approverFirstName: String,
    val approverId: Int,
    val approverLastName: String,
    val approverMiddleName: String,
    val delegationDate: DateTime,
    val delegationEmployeeCode: String,
    val delegationEmployeeName: String,
    val initiatorCode: String,
    val initiatorFirstName: String,
    val initiatorId: Int,
    val initiatorLastName: String,
    val initiatorMiddleName: String,
    val isTaskDelegation: Boolean
)
