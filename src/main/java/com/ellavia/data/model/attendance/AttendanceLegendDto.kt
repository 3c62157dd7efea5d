package com.ellavia.data.model.attendance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.attendance.AttendanceLegend
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * The generated Moshi adapter leaves a property at its declared default null when its key is
 * missing. Making every property nullable also means an explicit JSON null decodes without
 * throwing. Each Json name equals its property name, so renaming a property here does not change
 * the wire key.
 */
@JsonClass(generateAdapter = true)
data class AttendanceLegendDto(
    @Json(name = "arrearDays")
    val arrearDays: Double? = null,
    @Json(name = "attendanceCycleEndDate")
    val attendanceCycleEndDate: String? = null,
    @Json(name = "attendanceCycleStartDate")
    val attendanceCycleStartDate: String? = null,
    @Json(name = "deductNoOfHoliday")
    val deductNoOfHoliday: Double? = null,
    @Json(name = "deductNoOfPresent")
    val deductNoOfPresent: Double? = null,
    @Json(name = "deductNoOfWeeklyOff")
    val deductNoOfWeeklyOff: Double? = null,
    @Json(name = "deductedLeaveBalance")
    val deductedLeaveBalance: Double? = null,
    @Json(name = "noOfAbsentBeforeProcess")
    val noOfAbsentBeforeProcess: Double? = null,
    @Json(name = "noOfHolidayBeforeProcess")
    val noOfHolidayBeforeProcess: Double? = null,
    @Json(name = "noOfPaidLeaveBeforeProcess")
    val noOfPaidLeaveBeforeProcess: Double? = null,
    @Json(name = "noOfPresentBeforeProcess")
    val noOfPresentBeforeProcess: Double? = null,
    @Json(name = "noOfUnpaidLeaveBeforeProcess")
    val noOfUnpaidLeaveBeforeProcess: Double? = null,
    @Json(name = "noOfWeeklyOffBeforeProcess")
    val noOfWeeklyOffBeforeProcess: Double? = null,
    @Json(name = "numberOfAbsent")
    val numberOfAbsent: Double? = null,
    @Json(name = "numberOfHoliday")
    val numberOfHoliday: Double? = null,
    @Json(name = "numberOfPaidLeave")
    val numberOfPaidLeave: Double? = null,
    @Json(name = "numberOfPresent")
    val numberOfPresent: Double? = null,
    @Json(name = "numberOfUnpaidLeave")
    val numberOfUnpaidLeave: Double? = null,
    @Json(name = "numberOfWeekOff")
    val numberOfWeekOff: Double? = null,
    @Json(name = "totalDeductionDays")
    val totalDeductionDays: Double? = null,
    @Json(name = "totalOvertimeHours")
    val totalOvertimeHours: String? = null,
    @Json(name = "totalPaidDays")
    val totalPaidDays: Double? = null,
    @Json(name = "totalPaidDaysBeforeProcess")
    val totalPaidDaysBeforeProcess: Double? = null,
    @Json(name = "totalWorkingHours")
    val totalWorkingHours: Double? = null,
    @Json(name = "unpaidWeeklyOff")
    val unpaidWeeklyOff: Double? = null

) : BaseDto<AttendanceLegend> {
    // Every missing count becomes 0.0 and a missing overtime string becomes "". A missing number
    // therefore cannot be told apart from a real zero once mapped. For example,
    // {"numberOfPresent": 21.5} yields numberOfPresent 21.5, every other count 0.0 and
    // totalOvertimeHours "". The two cycle dates are passed through toClearanceDateTime. Whenever
    // that returns null, the date becomes the Joda DateTime() of the current instant.
    override fun toDomainModel(): AttendanceLegend {
        // Arguments are passed by name, so their order here need not match the order of
        // AttendanceLegend's constructor parameters. Kotlin still evaluates them top to bottom as
        // written, which means the end-date fallback is created before the start-date fallback.
        return AttendanceLegend(
            arrearDays = arrearDays ?: 0.0,
            attendanceCycleEndDate = attendanceCycleEndDate.toClearanceDateTime()
                ?: DateTime(),
            attendanceCycleStartDate = attendanceCycleStartDate.toClearanceDateTime()
                ?: DateTime(),
            deductNoOfHoliday = deductNoOfHoliday ?: 0.0,
            deductNoOfPresent = deductNoOfPresent ?: 0.0,
            deductNoOfWeeklyOff = deductNoOfWeeklyOff ?: 0.0,
            deductedLeaveBalance = deductedLeaveBalance ?: 0.0,
            noOfAbsentBeforeProcess = noOfAbsentBeforeProcess ?: 0.0,
            noOfHolidayBeforeProcess = noOfHolidayBeforeProcess ?: 0.0,
            noOfPaidLeaveBeforeProcess = noOfPaidLeaveBeforeProcess ?: 0.0,
            noOfPresentBeforeProcess = noOfPresentBeforeProcess ?: 0.0,
            noOfUnpaidLeaveBeforeProcess = noOfUnpaidLeaveBeforeProcess ?: 0.0,
            noOfWeeklyOffBeforeProcess = noOfWeeklyOffBeforeProcess ?: 0.0,
            numberOfAbsent = numberOfAbsent ?: 0.0,
            numberOfHoliday = numberOfHoliday ?: 0.0,
            numberOfPaidLeave = numberOfPaidLeave ?: 0.0,
            numberOfPresent = numberOfPresent ?: 0.0,
            numberOfUnpaidLeave = numberOfUnpaidLeave ?: 0.0,
            numberOfWeekOff = numberOfWeekOff ?: 0.0,
            totalDeductionDays = totalDeductionDays ?: 0.0,
            totalOvertimeHours = totalOvertimeHours ?: "",
            totalPaidDays = totalPaidDays ?: 0.0,
            totalPaidDaysBeforeProcess = totalPaidDaysBeforeProcess ?: 0.0,
            totalWorkingHours = totalWorkingHours ?: 0.0,
            unpaidWeeklyOff = unpaidWeeklyOff ?: 0.0
        )
    }

}
