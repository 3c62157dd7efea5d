package com.ellavia.data.model.teams

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.MessageModelDetails
import com.ellavia.domain.model.ShiftManualErrorDetailAttendanceStatus
import com.ellavia.domain.model.ShiftValidateResponseAttendanceStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttendanceStatusResponseDto(
    @Json(name = "message") val message: String? = null,
    @Json(name = "messageCode") val messageCode: String? = null,
    @Json(name = "shiftManualErrorDetails") val shiftManualErrorDetails: List<ShiftManualErrorDetailDto>,
    @Json(name = "validationType") val validationType: String? = null
) : BaseDto<ShiftValidateResponseAttendanceStatus> {
    @JsonClass(generateAdapter = true)
    data class ShiftManualErrorDetailDto(
        @Json(name = "attendanceDate") val attendanceDate: String,
        @Json(name = "employeeCode") val employeeCode: String,
        @Json(name = "employeeId") val employeeId: Int,
        @Json(name = "employeeName") val employeeName: String,
        @Json(name = "errorMessage") val errorMessage: String,
        @Json(name = "messageModelDetails") val messageModelDetails: List<MessageModelDetailsDto>
    ): BaseDto<ShiftManualErrorDetailAttendanceStatus> {
        override fun toDomainModel(): ShiftManualErrorDetailAttendanceStatus {
            return ShiftManualErrorDetailAttendanceStatus(
                attendanceDate = attendanceDate,
                employeeCode = employeeCode,
                employeeId = employeeId,
                employeeName = employeeName,
                errorMessage = errorMessage,
                messageModelDetails = messageModelDetails.map { it.toDomainModel() }
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class MessageModelDetailsDto(
        @Json(name = "message") val message: String,
        @Json(name = "validationType") val validationType: String,
        @Json(name = "messageCode") val messageCode: Int? = 0
    ): BaseDto<MessageModelDetails> {
        override fun toDomainModel(): MessageModelDetails {
            return MessageModelDetails(
                message = message,
                validationType = validationType,
                messageCode = messageCode
            )
        }
    }

    /**
     * Null optional strings become "" here, so a response carrying only shiftManualErrorDetails
     * yields three empty strings rather than nulls.
     */
    override fun toDomainModel(): ShiftValidateResponseAttendanceStatus {
        return ShiftValidateResponseAttendanceStatus(
            message = message ?: "",
            messageCode = messageCode ?: "",
            validationType = validationType ?:"",
            shiftManualErrorDetails = shiftManualErrorDetails.map { it.toDomainModel() }
        )
    }
}
