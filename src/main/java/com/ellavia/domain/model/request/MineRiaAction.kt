/*
 * Carries one employee's attendance request for a date, time span and remarks.
 */
package com.ellavia.domain.model.request

data class MineRiaAction(
    val employeeId: Int,
    val attendanceDate: String,
    val fromTime: String,
    val toTime: String,
    val remarks: String,
    val applyLeaveId: Int? = null,
    val applyRequestSource: Int = 15
)
