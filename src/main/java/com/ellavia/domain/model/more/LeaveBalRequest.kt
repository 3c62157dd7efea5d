/*
 * Leave balance query fields; each has a default, so callers may set only some.
 */
package com.ellavia.domain.model.more

data class LeaveBalRequest(
    val leaveMonth: Int = 0,
    val leaveYear: Int = 0,
    val employeeId: Int = 0,
    val leaveId: String = ""
)
