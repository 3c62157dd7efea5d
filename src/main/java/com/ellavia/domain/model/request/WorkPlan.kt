/*
 * Defines shared action codes (pending 0, accepted 1, rejected 2) and status, place and date
 * labels for work plan requests.
 */
package com.ellavia.domain.model.request

const val ACPECTED_ACTION = 1
const val REJECTED_ACTION = 2
const val PENDING_ACTION = 0
private const val APPROVED = "Approved"
const val REJECTED = "Rejected"
private const val APPROVE = "Approve"
private const val OFFICE = "Office"
private const val REMOTE = "Remote"
private const val DATE_FORMAT = "dd/MM/yyyy"
