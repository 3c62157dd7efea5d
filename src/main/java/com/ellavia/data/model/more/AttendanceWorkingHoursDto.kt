package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.attendance.AttendanceWorkingHours
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttendanceWorkingHoursDto(
    @Json(name = "expectedWorkingHours")
    val expectedWorkingHours: String? = null,
    @Json(name = "lateComingWorkingHours")
    val lateComingWorkingHours: String? = null,
    @Json(name = "monthlyWorkingHours")
    val monthlyWorkingHours: String? = null,
    @Json(name = "showActualWorkingHoursOnCalendar")
    val showActualWorkingHoursOnCalendar: Boolean? = null,
    @Json(name = "showExpectedWorkingHoursOnCalendar")
    val showExpectedWorkingHoursOnCalendar: Boolean? = null,
    @Json(name = "showLateComingHoursOnCalendar")
    val showLateComingHoursOnCalendar: Boolean? = null
) : BaseDto<AttendanceWorkingHours> {

    /**
     * Replaces each null with an empty string for text fields or false for flags, so the domain
     * model receives no nulls. Arguments are passed by position, so their order must follow
     * AttendanceWorkingHours' constructor.
     */
    override fun toDomainModel(): AttendanceWorkingHours {
        return AttendanceWorkingHours(
            expectedWorkingHours.orEmpty(),
            lateComingWorkingHours.orEmpty(),
            monthlyWorkingHours.orEmpty(),
            showActualWorkingHoursOnCalendar ?: false,
            showExpectedWorkingHoursOnCalendar ?: false,
            showLateComingHoursOnCalendar ?: false
        )
    }

}
