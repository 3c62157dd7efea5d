/*
 * Request parameters pairing an employee id with a leave id, and both have defaults.
 */
package com.ellavia.domain.model.more

data class MoreRequest(
    val employeeId: Int = 0,
    val leaveId: String = ""
)
