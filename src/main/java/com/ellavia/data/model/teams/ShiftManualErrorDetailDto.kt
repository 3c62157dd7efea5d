/*
 * Holds one employee's error row from a shift import, with all five fields as required non-null
 * values.
 */
package com.ellavia.data.model.teams

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.ShiftManualErrorDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftManualErrorDetailDto(
    @Json(name = "attendanceDate")
    val attendanceDate: String,
    @Json(name = "employeeCode")
    val employeeCode: String,
    @Json(name = "employeeId")
    val employeeId: Int,
    @Json(name = "employeeName")
    val employeeName: String,
    @Json(name = "errorMessage")
    val errorMessage: String
) : BaseDto<ShiftManualErrorDetail> {
    /**
     * Copies every field unchanged into ShiftManualErrorDetail; attendanceDate stays a string and
     * is not parsed as a date here.
     */
    override fun toDomainModel(): ShiftManualErrorDetail {
        return ShiftManualErrorDetail(
            attendanceDate = this.attendanceDate,
            employeeCode = this.employeeCode,
            employeeId = this.employeeId,
            employeeName = this.employeeName,
            errorMessage = this.errorMessage,
        )
    }
}
