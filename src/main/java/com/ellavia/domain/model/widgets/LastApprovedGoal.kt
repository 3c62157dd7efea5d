/*
 * Pairs an employee id with a goal creation request id.
 */
package com.ellavia.domain.model.widgets

data class LastApprovedGoal(
    val employeeId: Int,
    val goalCreationRequestId: Int
)
