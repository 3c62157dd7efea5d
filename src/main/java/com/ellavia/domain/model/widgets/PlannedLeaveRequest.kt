/*
 * Bundles query filters: the strings default to empty, leaveIds to null, and pagination to page 1
 * of 10.
 */
package com.ellavia.domain.model.widgets

data class PlannedLeaveRequest(
    val fromDate: String = "",
    val toDate: String = "",
    val searchValue: String = "",
    val leaveIds: String? = null,
    val pagination: Pagination = Pagination()
)
