/*
 * Identifies an attendance query by year, month and numeric employee id, with no defaults.
 */
package com.ellavia.domain.model.more

data class AttendanceRequest(
    val attendanceYear: Int,
    val attendanceMonth: Int,
    val employeeId: Int,
)
