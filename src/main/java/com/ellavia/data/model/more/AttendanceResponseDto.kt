package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.model.more.PresentStatus
import com.ellavia.essentials.ext.toClearanceDateTime
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.Date

@JsonClass(generateAdapter = true)
data class AttendanceResponseDto(
    @Json(name = "attendanceDate")
    val attendanceDate: String? = null,
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "firstHalfStatusColor")
    val firstHalfStatusColor: String? = null,
    @Json(name = "isShiftVisible")
    val isShiftVisible: Boolean? = null,
    @Json(name = "oddEvenCount")
    val oddEvenCount: Int? = null,
    @Json(name = "oddEvenIndication")
    val oddEvenIndication: Any? = null,
    @Json(name = "presentStatus")
    val presentStatus: String? = null,
    @Json(name = "secondHalfStatusColor")
    val secondHalfStatusColor: String? = null,
    @Json(name = "shiftCode")
    val shiftCode: String? = null,
    @Json(name = "shiftColor")
    val shiftColor: String? = null,
    @Json(name = "shiftEndDate")
    val shiftEndDate: String? = null,
    @Json(name = "shiftEndTime")
    val shiftEndTime: String? = null,
    @Json(name = "shiftId")
    val shiftId: Int? = null,
    @Json(name = "shiftStartDate")
    val shiftStartDate: String? = null,
    @Json(name = "shiftStartTime")
    val shiftStartTime: String? = null,
    @Json(name = "timeIn")
    val timeIn: String? = null,
    @Json(name = "timeout")
    val timeout: String? = null,
    @Json(name = "updatedFirstHalfStatus")
    val updatedFirstHalfStatus: String? = null,
    @Json(name = "updatedSecondHalfStatus")
    val updatedSecondHalfStatus: String? = null,
    @Json(name = "calculatedWorkingHours")
    val calculatedWorkingHours: String? = null,
    @Json(name = "showWorkingHoursOnCalendar")
    val showWorkingHoursOnCalendar: Boolean? = null,
    @Json(name = "compOffStatus")
    val compOffStatus: String? = null,
    @Json(name = "expireDate")
    val expireDate: Date? = null,
    @Json(name = "isLeave")
    val isLeave: Int? = null
) : BaseDto<AttendanceResponse> {
    // DateTime() is the current moment, so a record with no shiftStartDate looks as if it starts
    // now. Comp-off is shown only when compOffStatus is exactly "A"; "a", null or any other code
    // gives false. presentStatus is compared with each PresentStatus value, and null is compared
    // as an empty string. An unknown code such as "X" falls back to PresentStatus.NONE.
    override fun toDomainModel() = AttendanceResponse(
        attendanceDate = attendanceDate?.toClearanceDateTime() ?: DateTime(),
        employeeId = employeeId ?: 0,
        firstHalfStatusColor = firstHalfStatusColor.orEmpty(),
        isShiftVisible = isShiftVisible ?: false,
        oddEvenCount = oddEvenCount ?: 0,
        secondHalfStatusColor = secondHalfStatusColor.orEmpty(),
        shiftCode = shiftCode.orEmpty(),
        shiftColor = shiftColor.orEmpty(),
        shiftEndDate = shiftEndDate?.toClearanceDateTime() ?: DateTime(),
        shiftEndTime = shiftEndTime.orEmpty(),
        shiftId = shiftId ?: 0,
        shiftStartDate = shiftStartDate?.toClearanceDateTime() ?: DateTime(),
        shiftStartTime = shiftStartTime.orEmpty(),
        timeIn = timeIn.orEmpty(),
        timeout = timeout.orEmpty(),
        updatedFirstHalfStatus = updatedFirstHalfStatus.orEmpty(),
        updatedSecondHalfStatus = updatedSecondHalfStatus.orEmpty(),
        calculatedWorkingHours = calculatedWorkingHours.orEmpty(),
        showWorkingHoursOnCalendar = showWorkingHoursOnCalendar ?: false,
        isShowCompOffStatus = (compOffStatus.orEmpty() == "A"),
        expiryDate = expireDate?.toDateTime() ?: DateTime(),
        isLeave = isLeave ?: 0,
        presentStatus = (PresentStatus.values().find { it.value == presentStatus.orEmpty() }
            ?: PresentStatus.NONE)
    )
}
