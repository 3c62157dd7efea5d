/*
 * Wraps a single Double total deduction as an immutable value object.
 */
package com.ellavia.domain.model.attendance

data class AttendanceLateEarlyCount(
    val totalDeduction: Double
)
