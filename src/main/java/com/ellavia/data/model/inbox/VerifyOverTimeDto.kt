package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.OvertimeEntity
import com.ellavia.domain.model.inbox.OvertimeShiftDetail
import com.ellavia.domain.model.inbox.VerifyOverTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class VerifyOverTimeDto(
    @Json(name = "overtimeEntity") val overtimeEntity: OvertimeEntityDto? = null,
    @Json(name = "shiftDetails") val shiftDetails: ShiftDetailsDto? = null,
    @Json(name = "actionName") val actionName: String?,
    @Json(name = "isCanceled") val isCanceled: Boolean?,
    @Json(name = "requestStatus") val requestStatus: Int?,
) : BaseDetailDto(), BaseDto<VerifyOverTime> {

    /**
     * Positional arguments must follow VerifyOverTime's constructor order: employee info, then
     * shift, then overtime. A missing nested object stays null in the result instead of being
     * replaced by an empty default.
     */
    override fun toDomainModel(): VerifyOverTime {
        return VerifyOverTime(
            employeeInfo(),
            shiftDetails?.toDomainModel(),
            overtimeEntity?.toDomainModel()
        )
    }

    /**
     * Numeric overtime and time values arrive as strings and are passed on unparsed, so their
     * format is whatever the server sends.
     */
    @JsonClass(generateAdapter = true)
    data class OvertimeEntityDto(
        @Json(name = "overtimeId") val overtimeId: Int?,
        @Json(name = "generatedOvertimeHours") val generatedOvertimeHours: String?,
        @Json(name = "extraOvertimeHours") val extraOvertimeHours: String?,
        @Json(name = "payWithPlan") val payWithPlan: Boolean?,
        @Json(name = "plannedOvertimeHours") val plannedOvertimeHours: String?,
        @Json(name = "adminOvertimeHours") val adminOvertimeHours: String?,
        @Json(name = "paidOvertimeHours") val paidOvertimeHours: String?,
        @Json(name = "overtimeIsPay") val overtimeIsPay: Boolean?,
        @Json(name = "payMonth") val payMonth: Int?,
        @Json(name = "payYear") val payYear: Int?,
        @Json(name = "shiftId") val shiftId: Int?,
        @Json(name = "timeIn") val timeIn: String?,
        @Json(name = "timeout") val timeout: String?,
        @Json(name = "workingHours") val workingHours: String?,
        @Json(name = "readyForInitiate") val readyForInitiate: Boolean?

        ) : BaseDto<OvertimeEntity> {
        /**
         * Every null becomes a neutral value: 0 for ids, months and years, false for flags and an
         * empty string for text. A payload without overtimeId therefore yields overtimeId = 0,
         * which callers cannot tell apart from a real id of 0.
         */
        override fun toDomainModel(): OvertimeEntity {
            return OvertimeEntity(
                overtimeId = overtimeId ?: 0,
                generatedOvertimeHours = generatedOvertimeHours.orEmpty(),
                extraOvertimeHours = extraOvertimeHours.orEmpty(),
                payWithPlan = payWithPlan ?: false,
                plannedOvertimeHours = plannedOvertimeHours.orEmpty(),
                adminOvertimeHours = adminOvertimeHours.orEmpty(),
                paidOvertimeHours = paidOvertimeHours.orEmpty(),
                overtimeIsPay = overtimeIsPay ?: false,
                payMonth = payMonth ?: 0,
                payYear = payYear ?: 0,
                shiftId = shiftId ?: 0,
                timeIn = timeIn.orEmpty(),
                timeout = timeout.orEmpty(),
                workingHours = workingHours.orEmpty(),
                readyForInitiate = readyForInitiate ?: false,
            )
        }
    }

    /**
     * Only attendanceDate is converted to a date type; the shift times and half-day statuses
     * remain raw strings.
     */
    @JsonClass(generateAdapter = true)
    data class ShiftDetailsDto(
        @Json(name = "attendanceDate") val attendanceDate: String?,
        @Json(name = "employeeId") val employeeId: Int?,
        @Json(name = "shiftCode") val shiftCode: String?,
        @Json(name = "shiftEndTime") val shiftEndTime: String?,
        @Json(name = "shiftStartTime") val shiftStartTime: String?,
        @Json(name = "updatedFirstHalfStatus") val updatedFirstHalfStatus: String?,
        @Json(name = "updatedSecondHalfStatus") val updatedSecondHalfStatus: String?
    ) : BaseDto<OvertimeShiftDetail> {
        override fun toDomainModel(): OvertimeShiftDetail {
            return OvertimeShiftDetail(
                employeeId = employeeId ?: 0,
                shiftStartTime = shiftStartTime.orEmpty(),
                shiftEndTime = shiftEndTime.orEmpty(),
                shiftCode = shiftCode.orEmpty(),
                attendanceDate = attendanceDate?.toClearanceDateTime() ?: DateTime(),
                updatedFirstHalfStatus = updatedFirstHalfStatus.orEmpty(),
                updatedSecondHalfStatus = updatedSecondHalfStatus.orEmpty(),
            )
        }
    }
}
