/*
 * Carries one employee's per-date half-day statuses. isImport defaults to false and
 * isMarkedByReportingManager to true.
 */
package com.ellavia.domain.model.inbox

data class AttendanceStatusRequest(
    val employeeId: Int,
    val isImport: Boolean = false,
    val attendanceStatusDetails: List<AttendanceStatusDetails>,
    val isMarkedByReportingManager: Boolean = true
)
