/*
 * Holds the approver, initiator and delegation details of an inbox request approval as an
 * immutable data class with field-wise equality and copy.
 */
package com.ellavia.domain.model.inbox

import org.joda.time.DateTime

/**
 * Only delegationDate may be null; every other field must be supplied.
 */
data class RequestApproval(
    val `approverCode`: String,
    val `approverFirstName`: String,
    val `approverId`: Int,
    val `approverLastName`: String,
    val `approverMiddleName`: String,
    val `delegationDate`: DateTime?,
    val `delegationEmployeeCode`: String,
    val `delegationEmployeeName`: String,
    val `initiatorCode`: String,
    val `initiatorFirstName`: String,
    val `initiatorId`: Int,
    val `initiatorLastName`: String,
    val `initiatorMiddleName`: String,
    val `isTaskDelegation`: Boolean
)
