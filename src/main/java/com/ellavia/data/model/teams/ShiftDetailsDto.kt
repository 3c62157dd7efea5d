package com.ellavia.data.model.teams

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.ShiftDetailItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftDetailsDto(
    @Json(name = "allowBreakRuleDeduction") val allowBreakRuleDeduction: Boolean?,
    @Json(name = "allowMarkAttendanceFutureToAdmin") val allowMarkAttendanceFutureToAdmin: Boolean?,
    @Json(name = "allowMarkAttendanceFutureToReportingManager") val allowMarkAttendanceFutureToReportingManager: Boolean?,
    @Json(name = "allowOutDeductionTimeBeforeShiftStart") val allowOutDeductionTimeBeforeShiftStart: Boolean?,
    @Json(name = "allowOutpunchConsiderTime") val allowOutpunchConsiderTime: Boolean?,
    @Json(name = "canEmployeeChangeTheShift") val canEmployeeChangeTheShift: Boolean?,
    @Json(name = "checkPunchForFullDayAbsentHours") val checkPunchForFullDayAbsentHours: String?,
    @Json(name = "firstShiftEndTime") val firstShiftEndTime: String?,
    @Json(name = "graceToComeLate") val graceToComeLate: Int?,
    @Json(name = "graceTogoEarly") val graceTogoEarly: Int?,
    @Json(name = "inPunchForFirstHalfAbsentHours") val inPunchForFirstHalfAbsentHours: String?,
    @Json(name = "isActive") val isActive: Boolean?,
    @Json(name = "isShiftAllowance") val isShiftAllowance: Boolean?,
    @Json(name = "isWeeklyOffBasedOnShift") val isWeeklyOffBasedOnShift: Boolean?,
    @Json(name = "markAttendanceDaysForAdmin") val markAttendanceDaysForAdmin: String?,
    @Json(name = "markAttendanceDaysForReportingManager") val markAttendanceDaysForReportingManager: String?,
    @Json(name = "markAttendanceHoursForAdmin") val markAttendanceHoursForAdmin: String?,
    @Json(name = "markAttendanceHoursForReportingManager") val markAttendanceHoursForReportingManager: String?,
    @Json(name = "minimumMinuteForFullDay") val minimumMinuteForFullDay: String?,
    @Json(name = "minimumMinuteForHalfDay") val minimumMinuteForHalfDay: String?,
    @Json(name = "outpunchConsiderTime") val outpunchConsiderTime: String?,
    @Json(name = "outpunchForSecondHalfAbsentHours") val outpunchForSecondHalfAbsentHours: String?,
    @Json(name = "restrictMarkAttendanceForAdmin") val restrictMarkAttendanceForAdmin: Boolean?,
    @Json(name = "restrictMarkAttendanceForReportingManager") val restrictMarkAttendanceForReportingManager: Boolean?,
    @Json(name = "secondShiftEndTime") val secondShiftEndTime: String?,
    @Json(name = "secondShiftStartTime") val secondShiftStartTime: String?,
    @Json(name = "shiftCode") val shiftCode: String?,
    @Json(name = "shiftColor") val shiftColor: String?,
    @Json(name = "shiftEndTime") val shiftEndTime: String?,
    @Json(name = "shiftId") val shiftId: Int?,
    @Json(name = "shiftInMargin") val shiftInMargin: Int?,
    @Json(name = "shiftName") val shiftName: String?,
    @Json(name = "shiftStartTime") val shiftStartTime: String?
): BaseDto<ShiftDetailItem>{
    // Each null maps to a fixed default: false for Booleans, an empty string for Strings, and 0
    // for Ints. After mapping, an absent value can no longer be told apart from one the server
    // sent as false, "" or 0. For example, `{"shiftId": null, "graceToComeLate": 15}` produces
    // `shiftId = 0`, `graceToComeLate = 15`, `shiftName = ""` and `isActive = false`.
    override fun toDomainModel(): ShiftDetailItem {
        // Named arguments tie each DTO property to its `ShiftDetailItem` parameter by name rather
        // than by position, so reordering the domain class's parameters does not change the
        // mapping. A property added to the DTO must also be passed here, or its value is dropped
        // during mapping.
        return ShiftDetailItem(
            allowBreakRuleDeduction = allowBreakRuleDeduction ?: false,
            allowMarkAttendanceFutureToAdmin = allowMarkAttendanceFutureToAdmin ?: false,
            allowMarkAttendanceFutureToReportingManager = allowMarkAttendanceFutureToReportingManager ?: false,
            allowOutDeductionTimeBeforeShiftStart = allowOutDeductionTimeBeforeShiftStart ?: false,
            allowOutpunchConsiderTime = allowOutpunchConsiderTime ?: false,
            canEmployeeChangeTheShift = canEmployeeChangeTheShift ?: false,
            checkPunchForFullDayAbsentHours = checkPunchForFullDayAbsentHours ?: "",
            firstShiftEndTime = firstShiftEndTime ?: "",
            graceToComeLate = graceToComeLate ?: 0,
            graceTogoEarly = graceTogoEarly ?: 0,
            inPunchForFirstHalfAbsentHours = inPunchForFirstHalfAbsentHours ?: "",
            isActive = isActive ?: false,
            isShiftAllowance = isShiftAllowance ?: false,
            isWeeklyOffBasedOnShift = isWeeklyOffBasedOnShift ?: false,
            markAttendanceDaysForAdmin = markAttendanceDaysForAdmin ?: "",
            markAttendanceDaysForReportingManager = markAttendanceDaysForReportingManager ?: "",
            markAttendanceHoursForAdmin = markAttendanceHoursForAdmin ?: "",
            markAttendanceHoursForReportingManager = markAttendanceHoursForReportingManager ?: "",
            minimumMinuteForFullDay = minimumMinuteForFullDay ?: "",
            minimumMinuteForHalfDay = minimumMinuteForHalfDay ?: "",
            outpunchConsiderTime = outpunchConsiderTime ?: "",
            outpunchForSecondHalfAbsentHours = outpunchForSecondHalfAbsentHours ?: "",
            restrictMarkAttendanceForAdmin = restrictMarkAttendanceForAdmin ?: false,
            restrictMarkAttendanceForReportingManager = restrictMarkAttendanceForReportingManager ?: false,
            secondShiftEndTime = secondShiftEndTime ?: "",
            secondShiftStartTime = secondShiftStartTime ?: "",
            shiftCode = shiftCode ?: "",
            shiftColor = shiftColor ?: "",
            shiftEndTime = shiftEndTime ?: "",
            shiftId = shiftId ?: 0,
            shiftInMargin = shiftInMargin ?: 0,
            shiftName = shiftName ?: "",
            shiftStartTime = shiftStartTime ?: ""
        )
    }
}
