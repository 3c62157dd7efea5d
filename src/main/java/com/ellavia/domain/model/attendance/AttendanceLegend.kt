/*
 * Holds one attendance cycle's day counts, both before and after processing, with deductions,
 * overtime and paid-day totals. It also derives whether a legend should be shown.
 */
package com.ellavia.domain.model.attendance

import org.joda.time.DateTime

data class AttendanceLegend(
    val arrearDays: Double,
    val attendanceCycleEndDate: DateTime,
    val attendanceCycleStartDate: DateTime,
    val deductNoOfHoliday: Double,
    val deductNoOfPresent: Double,
    val deductNoOfWeeklyOff: Double,
    val deductedLeaveBalance: Double,
    val noOfAbsentBeforeProcess: Double,
    val noOfHolidayBeforeProcess: Double,
    val noOfPaidLeaveBeforeProcess: Double,
    val noOfPresentBeforeProcess: Double,
    val noOfUnpaidLeaveBeforeProcess: Double,
    val noOfWeeklyOffBeforeProcess: Double,
    val numberOfAbsent: Double,
    val numberOfHoliday: Double,
    val numberOfPaidLeave: Double,
    val numberOfPresent: Double,
    val numberOfUnpaidLeave: Double,
    val numberOfWeekOff: Double,
    val totalDeductionDays: Double,
    val totalOvertimeHours: String,
    val totalPaidDays: Double,
    val totalPaidDaysBeforeProcess: Double,
    val totalWorkingHours: Double,
    val unpaidWeeklyOff: Double
) {
    /**
     * Computed once at construction, so copy() recomputes it. True if overtime differs from
     * "00:00" or the ten summed counts exceed zero. For example, all zeros with "00:00" gives
     * false, while totalPaidDays 1.0 alone gives true. numberOf* fields, totalWorkingHours and
     * unpaidWeeklyOff are not summed.
     */
    val isShowLegend: Boolean =
        totalOvertimeHours != "00:00" || (arrearDays + deductedLeaveBalance + totalPaidDays + totalDeductionDays + noOfUnpaidLeaveBeforeProcess + noOfAbsentBeforeProcess
                + noOfHolidayBeforeProcess + noOfPresentBeforeProcess + noOfPaidLeaveBeforeProcess
                + noOfWeeklyOffBeforeProcess) > 0.0
}
