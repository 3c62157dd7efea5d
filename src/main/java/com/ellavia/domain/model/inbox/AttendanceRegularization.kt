/*
 * Groups a request id, employee info, remarks and per-date details.
 */
package com.ellavia.domain.model.inbox

data class AttendanceRegularization(
    val requestId: Int,
    val employeeInfo: EmployeeInfo,
    val remarks: String,
    val dateDetail: List<AttendanceDateDetails>
)
