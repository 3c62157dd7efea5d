/*
 * Holds plan start and end dates with employee and request ids, each defaulting to an empty string
 * or zero.
 */
package com.ellavia.domain.model.inbox

data class PlanDetailsRequest(
    val planStartDate: String = "",
    val planEndDate: String = "",
    val employeeId: Int = 0,
    val requestId: Int = 0
)
