package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.PunchDetails
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PunchDetailDto(
    @Json(name = "attendanceDate")
    val attendanceDate: String? = null,
    @Json(name = "attendanceRegularizationId")
    val attendanceRegularizationId: Int? = null,
    @Json(name = "attendanceRegularizationType")
    val attendanceRegularizationType: Int? = null,
    @Json(name = "attendanceRegularizationTypeName")
    val attendanceRegularizationTypeName: String? = null,
    @Json(name = "attendanceRemarks")
    val attendanceRemarks: String? = null,
    @Json(name = "dateId")
    val dateId: Int? = null,
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "punchDetailsId")
    val punchDetailsId: Int? = null,
    @Json(name = "rowId")
    val rowId: Int? = null,
    @Json(name = "timeIn")
    val timeIn: String? = null,
    @Json(name = "timeout")
    val timeout: String? = null,
    @Json(name = "workplaceId")
    val workplaceId: Int?,
    @Json(name = "officeId")
    val officeId: Int?,
    @Json(name = "cityCode")
    val cityCode: String?,
    @Json(name = "workplaceName")
    val workplaceName: String?,
    @Json(name = "officeName")
    val officeName: String?,
    @Json(name = "cityName")
    val cityName: String?,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String?,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String?,
    @Json(name = "updatedFirstHalfStatus")
    val updatedFirstHalfStatus: String? = null,
    @Json(name = "updatedSecondHalfStatus")
    val updatedSecondHalfStatus: String? = null,
    @Json(name = "isLeave")
    val isLeave: Int?,
) : BaseDto<PunchDetails> {
    // Numbers default to 0 and text defaults to an empty string, so a record with no
    // punchDetailsId gets id 0 and a missing cityName becomes "". A real 0 or empty value from the
    // server then looks the same as a missing one.
    override fun toDomainModel(): PunchDetails {
        // The three date and time strings are passed to toClearanceDateTime only when they are
        // present, so a null timeIn, timeout or attendanceDate stays null in the domain model.
        return PunchDetails(
            id = punchDetailsId ?: 0,
            dateId = dateId ?: 0,
            attendanceRegularizationId = attendanceRegularizationId ?: 0,
            employeeId = employeeId ?: 0,
            rowId = rowId ?: 0,
            attendanceRegularizationType = attendanceRegularizationType ?: 0,
            attendanceRegularizationTypeName = attendanceRegularizationTypeName ?: "",
            remarks = attendanceRemarks ?: "",
            checkInTime = timeIn?.let { timeIn.toClearanceDateTime() },
            checkOutTime = timeout?.let { timeout.toClearanceDateTime() },
            attendanceDate = attendanceDate?.let { attendanceDate.toClearanceDateTime() },
            workplaceId = workplaceId ?: 0,
            officeId = officeId ?: 0,
            cityCode = cityCode ?: "",
            workplaceName = workplaceName ?: "",
            officeName = officeName ?: "",
            cityName = cityName ?: "",
            uploadedFileName = uploadedFileName ?: "",
            uploadedFilePath = uploadedFilePath ?: "",
            updatedFirstHalfStatus = updatedFirstHalfStatus ?: "",
            updatedSecondHalfStatus = updatedSecondHalfStatus ?: "",
            isLeave = isLeave ?: 0,
        )
    }
}
