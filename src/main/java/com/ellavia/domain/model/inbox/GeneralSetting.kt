/*
 * Holds one set of attendance, leave, arrear and shift configuration values as an immutable record
 * with no logic of its own.
 */
package com.ellavia.domain.model.inbox

/**
 * Only numberOfWeeklyOffInWeek and punchesBasedOn may be null, so readers must handle their
 * absence. Being a data class, values change only through copy(), and equality compares every
 * field.
 */
data class GeneralSetting(
    val allowAbsentWeekOffHolidayAbsent: Boolean,
    val allowLeaveDonate: Boolean,
    val allowRequestAfterExtraBenefits: Boolean,
    val arrearMonthUpTo: Int,
    val calsaBexBalance: String,
    val enableArrear: Boolean,
    val enableCopyLastShift: Boolean,
    val enableWeeklyOffLimit: Boolean,
    val generalId: Int,
    val intervalIdForShiftSchedule: Int,
    val intervalValue: Int,
    val isHolidayFinancialYear: Boolean,
    val isOvertimeHoursEditable: Boolean,
    val isSchedulerStart: Boolean,
    val numberOfWeeklyOffInWeek: Double?,
    val payNewJoinerArrear: Boolean,
    val punchesBasedOn: String?,
    val enableVisibilityOfLeave : Boolean
)
