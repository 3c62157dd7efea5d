/*
 * Decodes an attendance regularization request with Moshi and turns it into the domain
 * AttendanceRegularization, defaulting a missing request id to 0, missing remarks to an empty
 * string and missing date details to an empty list.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.AttendanceRegularization
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttendanceRegularizationDto(
    @Json(name = "actionName")
    val actionName: String? = null,
    @Json(name = "attendanceRegularizationRequestId")
    val attendanceRegularizationRequestId: Int? = null,
    @Json(name = "dateDetails")
    val dateDetails: List<DateDetailDto>? = null,
    @Json(name = "remarks")
    val remarks: String? = null,
    @Json(name = "requestStatus")
    val requestStatus: Int? = null
) : BaseDetailDto(), BaseDto<AttendanceRegularization> {

    override fun toDomainModel(): AttendanceRegularization {
        val requestIdValue = attendanceRegularizationRequestId ?: 0
        val info: EmployeeInfo = employeeInfo()
        return AttendanceRegularization(
            requestId = requestIdValue,
            employeeInfo = info,
            remarks = remarks ?: "",
            dateDetail = dateDetails?.map { it.toDomainModel() }.orEmpty()
        )
    }

}
