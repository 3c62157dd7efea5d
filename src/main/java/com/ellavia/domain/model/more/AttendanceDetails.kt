/*
 * Bundles day-wise, raw punch and shift audit entries, each as a non-null list.
 */
package com.ellavia.domain.model.more

data class AttendanceDetails(
    val dayWiseDetails: List<DayWise>,
    val rawPunchDetails: List<RawPunch>,
    val shiftAuditDetails: List<ShiftAudit>,
)
