package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.GeneralSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralSettingDto(
    @Json(name = "allowAbsentWeekOffHolidayAbsent") val allowAbsentWeekOffHolidayAbsent: Boolean?,
    @Json(name = "allowLeaveDonate") val allowLeaveDonate: Boolean?,
    @Json(name = "allowRequestAfterExtraBenefits") val allowRequestAfterExtraBenefits: Boolean?,
    @Json(name = "arrearMonthUpTo") val arrearMonthUpTo: Int?,
    @Json(name = "calsaBexBalance") val calsaBexBalance: String?,
    @Json(name = "enableArrear") val enableArrear: Boolean?,
    @Json(name = "enableCopyLastShift") val enableCopyLastShift: Boolean?,
    @Json(name = "enableWeeklyOffLimit") val enableWeeklyOffLimit: Boolean?,
    @Json(name = "generalId") val generalId: Int?,
    @Json(name = "intervalIdForShiftSchedule") val intervalIdForShiftSchedule: Int?,
    @Json(name = "intervalValue") val intervalValue: Int?,
    @Json(name = "isHolidayFinancialYear") val isHolidayFinancialYear: Boolean?,
    @Json(name = "isOvertimeHoursEditable") val isOvertimeHoursEditable: Boolean?,
    @Json(name = "isSchedulerStart") val isSchedulerStart: Boolean?,
    @Json(name = "numberOfWeeklyOffInWeek") val numberOfWeeklyOffInWeek: Double?,
    @Json(name = "payNewJoinerArrear") val payNewJoinerArrear: Boolean?,
    @Json(name = "punchesBasedOn") val punchesBasedOn: String?,
    @Json(name = "enableVisibilityOfLeave") val enableVisibilityOfLeave: Boolean?
) : BaseDto<GeneralSetting> {
    override fun toDomainModel(): GeneralSetting {
        // Arguments are positional, so their order must match the GeneralSetting constructor. Most
        // are Booleans, so swapping two would still compile but mix up their values. For example,
        // an absent arrearMonthUpTo arrives as 0, which cannot be told apart from a real 0.
        return GeneralSetting(
            allowAbsentWeekOffHolidayAbsent ?: false,
            allowLeaveDonate ?: false,
            allowRequestAfterExtraBenefits ?: false,
            arrearMonthUpTo ?: 0,
            calsaBexBalance ?: "",
            enableArrear ?: false,
            enableCopyLastShift ?: false,
            enableWeeklyOffLimit ?: false,
            generalId ?: 0,
            intervalIdForShiftSchedule ?: 0,
            intervalValue ?: 0,
            isHolidayFinancialYear ?: false,
            isOvertimeHoursEditable ?: false,
            isSchedulerStart ?: false,
            numberOfWeeklyOffInWeek ?: 0.0,
            payNewJoinerArrear ?: false,
            punchesBasedOn ?: "",
            enableVisibilityOfLeave ?: false
        )
    }
}
